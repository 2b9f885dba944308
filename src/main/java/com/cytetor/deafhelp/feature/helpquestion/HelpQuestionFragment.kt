/*
 * Collects a security question and its answer from a form, forwards each user event to
 * HelpQuestionViewModel as an action, and turns the commands it sends back into view changes.
 * onViewCreated binds the view, wires the listeners, then posts the pattern argument. A save tap
 * sends the chosen question text together with the raw field contents, and validation is left to
 * the view model. renderCommand maps each command to field errors, snackbars, the visibility of
 * the custom question field, or navigation to settings.
 */
package com.cytetor.deafhelp.feature.helpquestion

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.clearErrorOnTyping
import com.cytetor.deafhelp.base.extensions.getInputText
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.base.extensions.showSnackbar
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.databinding.FragmentHelpQuestionBinding
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewAction
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand.ChangeOtherQuestionInputVisibility
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand.NavigateToSettings
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand.RenderInputError
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand.ShowErrorSnackbar
import com.cytetor.deafhelp.feature.helpquestion.interaction.HelpQuestionViewCommand.ShowSnackbar
import com.cytetor.deafhelp.feature.helpquestion.validation.HelpQuestionInput
import com.cytetor.deafhelp.feature.helpquestion.validation.HelpQuestionInputModel

class HelpQuestionFragment :
    InteractionFragment<HelpQuestionViewCommand, HelpQuestionViewAction, HelpQuestionViewModel>() {

    override val layoutRes: Int = R.layout.fragment_help_question

    override fun hasBottomNavigation(): Boolean = false

    /**
     * Resolved on first use through ViewModelProvider with the base's viewModelFactory, so the
     * same instance is returned for this fragment across configuration changes.
     */
    override val viewModel: HelpQuestionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HelpQuestionViewModel::class.java]
    }

    /**
     * Only patternToSave is read, and it is handed to the view model on every view creation.
     */
    private val args: HelpQuestionFragmentArgs by navArgs()

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHelpQuestionBinding

    /**
     * One text field per HelpQuestionInput value, so a validation for any input resolves to a
     * view; the when fails to compile if an input is added without a field. Read from the current
     * binding each time, so a recreated view gets its own fields.
     */
    private val inputs: Map<HelpQuestionInput, TextInputLayout>
        get() = HelpQuestionInput.values().map {
            it to when (it) {
                HelpQuestionInput.ANSWER -> binding.answerInput
                HelpQuestionInput.OTHER_QUESTION -> binding.questionOtherInput
            }
        }.toMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be set before listeners or the inputs map touch it, since inputs reads
        // binding.
        binding = FragmentHelpQuestionBinding.bind(view)
        setupListeners()
        // Posted after the listeners are wired, and re-sent each time the view is recreated.
        postAction(HelpQuestionViewAction.OnViewCreated(args.patternToSave))
    }

    override fun renderCommand(command: HelpQuestionViewCommand) {
        when (command) {
            is RenderInputError -> renderValidations(command.validations)
            is ShowSnackbar -> showSnackbar(command.messageRes)
            is ShowErrorSnackbar -> showError(command.messageRes)
            is ChangeOtherQuestionInputVisibility -> binding.questionOtherInput.isVisible =
                command.isVisible
            NavigateToSettings -> navigateToSettings()
        }
    }

    private fun renderValidations(validations: List<FormValidation<HelpQuestionInput>>) {
        validations.forEach {
            // getValue cannot miss here, because the inputs map has an entry for every
            // HelpQuestionInput value.
            val input = inputs.getValue(it.input)
            // A null errorRes turns the error off and clears its text, e.g. an OTHER_QUESTION
            // error nulled by the view model while "other" is unchecked.
            input.isErrorEnabled = it.errorRes != null
            input.error = it.errorRes?.let { getString(it) }
        }
    }

    private fun setupListeners() {
        binding.apply {
            // The custom question field is toggled through the view model, not directly, so the
            // view model also tracks whether "other" is checked.
            questionOther.setOnCheckedChangeListener { _, isChecked ->
                postAction(HelpQuestionViewAction.OnOtherQuestionChecked(isChecked))
            }
            fabSave.setOnClickListener {
                // Both the question and the model are read at click time, so they reflect the
                // current form contents.
                postAction(HelpQuestionViewAction.OnFabSaveClicked(getQuestion(), getModelFromInput()))
            }
        }
        // Reads the inputs map here, after binding is assigned.
        inputs.forEach { it.value.clearErrorOnTyping() }
    }

    /**
     * Returns null when no radio button is checked (NO_ID), which the view model reports as an
     * error. If the "other" option is checked, it returns the custom field's text; otherwise it
     * returns the checked button's label.
     */
    private fun getQuestion(): String? =
        binding.securityQuestionsGroup.checkedRadioButtonId.takeUnless {
            it == View.NO_ID
        }?.let {
            if (it == R.id.questionOther) binding.questionOtherInput.getInputText()
            else requireView().findViewById<RadioButton>(it).text.toString()
        }

    /**
     * The custom question text is always included, even when "other" is unchecked.
     */
    private fun getModelFromInput(): HelpQuestionInputModel = HelpQuestionInputModel(
        answer = binding.answerInput.getInputText(),
        otherQuestion = binding.questionOtherInput.getInputText()
    )

    private fun navigateToSettings() {
        findNavController().safeNavigate(
            HelpQuestionFragmentDirections.actionHelpQuestionFragmentToSettingsFragment()
        )
    }
}
