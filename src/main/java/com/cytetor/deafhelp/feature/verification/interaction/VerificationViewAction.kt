/*
 * Models verification screen user actions: submitting the entered code through the next button, or
 * tapping email.
 */
package com.cytetor.deafhelp.feature.verification.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction

sealed class VerificationViewAction : ViewAction {
    data class OnFabNextClicked(val code: String) : VerificationViewAction()
    object OnEmailClicked : VerificationViewAction()
}
