/*
 * Actions the reset-password dialog sends: a cancel click, or a reset click carrying the answer
 * text the user entered.
 */
package com.cytetor.deafhelp.feature.resetpassworddialog.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction

sealed class ResetPasswordDialogViewAction : ViewAction {

    object OnCancelClicked : ResetPasswordDialogViewAction()

    data class OnResetClicked(
        val answer: String
    ) : ResetPasswordDialogViewAction()
}
