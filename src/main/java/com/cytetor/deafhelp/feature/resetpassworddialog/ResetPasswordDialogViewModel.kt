/*
 * Checks the user's answer to the stored help question. On a match, it turns off pattern security
 * and asks the view to restart MainActivity. The question is read from AppStorage and posted once
 * at construction, and each OnResetClicked is compared against the stored answer.
 */
package com.cytetor.deafhelp.feature.resetpassworddialog

import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewAction
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewAction.OnCancelClicked
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewAction.OnResetClicked
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand.NavigateUp
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand.RenderInputError
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand.RenderQuestion
import com.cytetor.deafhelp.feature.resetpassworddialog.interaction.ResetPasswordDialogViewCommand.RestartMainActivity
import com.cytetor.deafhelp.utils.AppStorage

class ResetPasswordDialogViewModel(
    private val appStorage: AppStorage
) : InteractionViewModel<ResetPasswordDialogViewCommand, ResetPasswordDialogViewAction>() {

    init {
        postCommands(RenderQuestion(appStorage.userHelpQuestion))
    }

    override fun onAction(action: ResetPasswordDialogViewAction) {
        when {
            action == OnCancelClicked -> postDisposableCommands(NavigateUp)
            // With a stored answer of "Blue", "BLUE" matches but " Blue" does not, because no
            // trimming happens here.
            action is OnResetClicked -> {
                // The help answer is compared ignoring case
                if (appStorage.userHelpAnswer.equals(action.answer, true)) {
                    // Storage is changed before the restart command is posted, so the new
                    // MainActivity starts only after disablePatternSecurity has run.
                    appStorage.disablePatternSecurity()
                    postDisposableCommands(RestartMainActivity)
                } else {
                    // A wrong answer keeps the dialog open and only flags the input; actions not
                    // matched above are ignored.
                    postCommands(RenderInputError(R.string.help_question_error))
                }
            }
        }
    }
}
