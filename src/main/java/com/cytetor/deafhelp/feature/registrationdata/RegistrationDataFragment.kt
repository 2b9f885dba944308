/*
 * Registration form screen that collects name, email, phone prefix, phone and a consent checkbox,
 * hands them to the view model when the send button is pressed, and renders the commands the view
 * model emits back. Setup order matters: the view is bound first, then the input map is built,
 * then listeners are attached, because the listeners and the validation rendering both read that
 * map. Commands drive dialogs, opening the SMS app, navigation, error snackbars and per-field
 * errors. Confirming the SMS dialog is posted back as an action, so the view model decides what
 * happens next.
 */
package com.cytetor.deafhelp.feature.registrationdata

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.addTextChangedListener
import com.cytetor.deafhelp.base.extensions.clearErrorOnTyping
import com.cytetor.deafhelp.base.extensions.getInputText
import com.cytetor.deafhelp.base.extensions.getString
import com.cytetor.deafhelp.base.extensions.hideSoftKeyboard
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.databinding.FragmentRegistrationDataBinding
import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import com.cytetor.deafhelp.feature.registrationdata.interaction.RegistrationDataViewAction
import com.cytetor.deafhelp.feature.registrationdata.interaction.RegistrationDataViewCommand
import com.cytetor.deafhelp.feature.registrationdata.validation.RegistrationDataInput
import com.cytetor.deafhelp.feature.registrationdata.validation.RegistrationDataModel
import com.cytetor.deafhelp.utils.messages.SmsSender
import org.kodein.di.generic.instance

class RegistrationDataFragment : InteractionFragment<RegistrationDataViewCommand,
    RegistrationDataViewAction,
    RegistrationDataViewModel>() {

    override val layoutRes: Int = R.layout.fragment_registration_data
    private val smsSender: SmsSender by instance()

    override val viewModel: RegistrationDataViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RegistrationDataViewModel::class.java)
    }
    /**
     * Scoped to the activity rather than this fragment, so it is the same instance any other
     * screen in that activity gets from the same factory.
     */
    private val appLockViewModel: AppLockActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AppLockActivityViewModel::class.java)
    }
    private lateinit var binding: FragmentRegistrationDataBinding
    /**
     * Filled by mapInputs; touching it before onViewCreated throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    private lateinit var inputs: Map<RegistrationDataInput, TextInputLayout>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRegistrationDataBinding.bind(view)
        // Must run before setupListeners, which iterates inputs.values.
        mapInputs()
        setupListeners()
    }

    override fun hasBottomNavigation(): Boolean = false

    override fun renderCommand(command: RegistrationDataViewCommand) {
        when (command) {
            RegistrationDataViewCommand.ShowRodoDialog -> showRodoDialog()
            is RegistrationDataViewCommand.OpenSmsApp -> {
                // Called before the external SMS app is launched, keeping the activity-scoped
                // state updated ahead of leaving the screen.
                appLockViewModel.onSmsAppOpened()
                smsSender.openSmsApp(requireContext(), command.numberRes, command.message)
            }
            RegistrationDataViewCommand.ShowSmsSentDialog -> showSmsSendDialog()
            RegistrationDataViewCommand.NavigateToVerification -> navigateToVerification()
            RegistrationDataViewCommand.NavigateToCarerData -> navigateToCarerData()
            is RegistrationDataViewCommand.ShowErrorSnackbar -> showError(command.messageRes)
            is RegistrationDataViewCommand.RenderValidations -> renderValidations(command.validations)
            RegistrationDataViewCommand.HideSoftKeyboard -> hideSoftKeyboard()
        }
    }

    private fun renderValidations(validations: List<FormValidation<RegistrationDataInput>>) {
        validations.forEach { validation ->
            inputs.getValue(validation.input).apply {
                // A null errorRes marks the field as valid, which disables and clears its error.
                // Only fields listed in validations change; the others keep their current state.
                isErrorEnabled = validation.errorRes != null
                error = validation.errorRes?.let { getString(it) }
            }
        }
    }

    private fun showRodoDialog() {
        showInformationDialog(R.string.rodo_title, R.string.rodo_content)
    }

    private fun showSmsSendDialog() {
        // The screen does not navigate itself; it only reports the positive click and waits for a
        // follow-up command.
        showSmsSentDialog(requireContext(), {
            postAction(RegistrationDataViewAction.OnSmsSentDialogPositiveClicked)
        })
    }

    private fun setupListeners() = binding.apply {
        fabSend.setOnClickListener {
            // The model is read at click time, so it holds the text and checkbox state as they are
            // at that moment.
            postAction(RegistrationDataViewAction.OnFabSendClicked(getModelFromInputs()))
        }
        rodoContainer.setOnClickListener { postAction(RegistrationDataViewAction.OnRodoClicked) }
        // Move on to the phone number once a known prefix has been entered
        phonePrefixInput.addTextChangedListener(onTextChanged = { s, _, _, _ ->
            if (requireContext().resources.getStringArray(R.array.phone_prefixes).contains(s.toString())) {
                // The match is on the whole text, so a partly typed prefix keeps focus; the prefix
                // array is read again on every text change.
                phoneInput.requestFocus()
            }
        })
        // Errors set by renderValidations are cleared as soon as the user edits that field.
        inputs.values.forEach { it.clearErrorOnTyping() }
    }

    private fun mapInputs() {
        // The exhaustive when over the enum means a new RegistrationDataInput constant will not
        // compile until it is given a layout.
        inputs = RegistrationDataInput.values().map {
            it to when (it) {
                RegistrationDataInput.FIRST_NAME -> binding.firstNameInput
                RegistrationDataInput.LAST_NAME -> binding.lastNameInput
                RegistrationDataInput.EMAIL -> binding.emailInput
                RegistrationDataInput.PHONE -> binding.phoneInput
                RegistrationDataInput.PREFIX -> binding.phonePrefixInput
            }
        }.toMap()
    }

    private fun getModelFromInputs(): RegistrationDataModel = with(binding) {
        // Arguments are positional, so their order, with prefix before phone, must follow the
        // model's constructor parameters.
        RegistrationDataModel(
            firstNameInput.getInputText(),
            lastNameInput.getInputText(),
            emailInput.getInputText(),
            phonePrefixInput.getInputText(),
            phoneInput.getInputText(),
            rodoCheckBox.isChecked
        )
    }

    private fun navigateToVerification() {
        findNavController().safeNavigate(
            RegistrationDataFragmentDirections
                .actionRegistrationDataFragmentToVerificationFragment()
        )
    }

    private fun navigateToCarerData() {
        findNavController().safeNavigate(
            RegistrationDataFragmentDirections
                .actionRegistrationDataFragmentToCarerDataFragment()
        )
    }
}
