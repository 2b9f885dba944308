/*
 * Holds the form state reported by the fragment, validates it on save, and writes the result to
 * AppStorage. Actions update the "other" flag, the pattern to save, and the question and answer.
 * Question and answer are assigned before validateModel is called, and the observer registered in
 * init reads them when the results arrive. A valid result stores the question and answer, plus the
 * pattern if one was passed, then posts a snackbar and navigation to settings. An invalid result
 * stores nothing and posts field errors.
 */
package com.cytetor.deafhelp.feature.helpquestion

import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.extensions.areValid
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewAction
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand.NavigateToSettings
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand.RenderInputError
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand.ShowErrorSnackbar
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand.ShowSnackbar
import com.cytetor.deafhelp.feature.helpquestion.validation.HelpQuestionInput
import com.cytetor.deafhelp.feature.helpquestion.validation.HelpQuestionInputValidator
import com.cytetor.deafhelp.utils.AppStorage

class HelpQuestionViewModel(private val appStorage: AppStorage, private val validator: HelpQuestionInputValidator) :
    InteractionViewModel<HelpQuestionViewCommand, HelpQuestionViewAction>() {

    /**
     * Mirrors the "other" radio button and decides whether OTHER_QUESTION errors count.
     */
    private var isOtherQuestionChecked: Boolean = false

    /**
     * Assigned only on a save click that has a non-null question, and read when the data is saved.
     */
    private lateinit var question: String

    private lateinit var answer: String

    /**
     * Non-null means a new pattern is stored along with the question and answer.
     */
    private var patternToSave: String? = null

    init {
        // Registered once at construction, before any save click can start a validation.
        observeValidations()
    }

    override fun onAction(action: HelpQuestionViewAction) {
        when (action) {
            is HelpQuestionViewAction.OnViewCreated -> {
                patternToSave = action.patternToSave
            }
            is HelpQuestionViewAction.OnOtherQuestionChecked -> {
                isOtherQuestionChecked = action.isChecked
                postCommands(
                    HelpQuestionViewCommand.ChangeOtherQuestionInputVisibility(
                        isOtherQuestionChecked
                    )
                )
            }
            is HelpQuestionViewAction.OnFabSaveClicked -> {
                // With no question selected, the action ends here: nothing is validated and the
                // stored fields keep their old values.
                action.question ?: run {
                    postDisposableCommands(ShowErrorSnackbar(R.string.no_question_selected))
                    return
                }

                // Smart-cast to non-null after the early return.
                question = action.question
                answer = action.model.answer
                validator.validateModel(action.model)
            }
        }
    }

    private fun observeValidations() = with(validator) {
        this@HelpQuestionViewModel.observeInternal(validations) {
            // The filtered list is both checked and rendered, so a dropped OTHER_QUESTION error is
            // also cleared from its field.
            val validatedInput = it.updateValidations()
            if (validatedInput.areValid()) {
                // Both branches navigate to settings and differ only in their snackbar text.
                saveHelpQuestionAndAnswer()
                patternToSave?.let {
                    saveSecurityPattern(it)
                    postDisposableCommands(
                        ShowSnackbar(R.string.snackbar_pattern_changed),
                        NavigateToSettings
                    )
                } ?: run {
                    postDisposableCommands(
                        ShowSnackbar(R.string.snackbar_pattern_help_question_changed),
                        NavigateToSettings
                    )
                }
            } else {
                postDisposableCommands(
                    ShowErrorSnackbar(R.string.error_data),
                    RenderInputError(validatedInput)
                )
            }
        }
    }

    private fun saveHelpQuestionAndAnswer() {
        appStorage.userHelpAnswer = answer
        appStorage.userHelpQuestion = question
    }

    private fun saveSecurityPattern(pattern: String) {
        appStorage.userPattern = pattern
        // The status flag is set together with the pattern.
        appStorage.userPatternStatus = true
    }

    // The custom question input is only validated while the "other" option is checked
    private fun List<FormValidation<HelpQuestionInput>>.updateValidations() =
        map { if (!isOtherQuestionChecked && it.input == HelpQuestionInput.OTHER_QUESTION) it.copy(errorRes = null) else it }
}
