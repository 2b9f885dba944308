/*
 * Declares the one user event on this screen: a completed lock pattern, passed on as a string.
 */
package com.cytetor.deafhelp.feature.setsecuritypattern.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction

sealed class SetSecurityPatternViewAction : ViewAction {
    data class OnPatternLockCompleted(val pattern: String) : SetSecurityPatternViewAction()
}
