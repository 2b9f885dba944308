/*
 * Commands the reset-password dialog view renders: show a question text, show an input error by
 * string resource ID, navigate up, or restart the main activity.
 */
package com.cytetor.deafhelp.feature.resetpassworddialog.interaction

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.component.interaction.ViewCommand

sealed class ResetPasswordDialogViewCommand : ViewCommand {

    data class RenderQuestion(
        val question: String
    ) : ResetPasswordDialogViewCommand()

    object NavigateUp : ResetPasswordDialogViewCommand()

    object RestartMainActivity : ResetPasswordDialogViewCommand()

    data class RenderInputError(
        @StringRes
        val textRes: Int
    ) : ResetPasswordDialogViewCommand()
}
