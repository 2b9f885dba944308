/*
 * Sealed set of one-off instructions for the help-question screen: toggle the other-question
 * input, render validation errors, navigate to settings, or show a plain or error snackbar.
 */
package com.cytetor.deafhelp.feature.helpquestion.interaction

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.feature.helpquestion.validation.HelpQuestionInput

sealed class HelpQuestionViewCommand : ViewCommand {

    data class ChangeOtherQuestionInputVisibility(val isVisible: Boolean) : HelpQuestionViewCommand()

    data class RenderInputError(val validations: List<FormValidation<HelpQuestionInput>>) : HelpQuestionViewCommand()

    object NavigateToSettings: HelpQuestionViewCommand()

    /**
     * Snackbar commands carry a string resource ID rather than text.
     */
    data class ShowSnackbar(@StringRes val messageRes: Int): HelpQuestionViewCommand()

    data class ShowErrorSnackbar(@StringRes val messageRes: Int): HelpQuestionViewCommand()
}
