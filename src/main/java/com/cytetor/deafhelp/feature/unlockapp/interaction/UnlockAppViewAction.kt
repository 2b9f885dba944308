/*
 * Sealed set of inputs the unlock screen can report: a completed pattern, carried as a string, or
 * a reset-password tap.
 */
package com.cytetor.deafhelp.feature.unlockapp.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction

sealed class UnlockAppViewAction : ViewAction {
    data class OnPatternLockCompleted(val pattern: String) : UnlockAppViewAction()
    object OnResetPasswordClicked : UnlockAppViewAction()
}
