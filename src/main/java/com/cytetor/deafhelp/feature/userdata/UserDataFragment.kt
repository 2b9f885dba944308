/*
 * Shows a form for first name, last name, email, phone and country prefix, and relays every user
 * event to UserDataViewModel as a UserDataViewAction. renderCommand applies the
 * UserDataViewCommand values the view model sends back. onViewCreated binds the view and builds
 * the input map before listeners can fire, then posts OnViewCreated so the view model can fill the
 * fields. Validation errors come as FormValidation items keyed by UserDataInput and are shown on
 * the matching TextInputLayout. Opening the SMS app first notifies an activity-scoped
 * AppLockActivityViewModel.
 */
package com.cytetor.deafhelp.feature.userdata

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.clearErrorOnTyping
import com.cytetor.deafhelp.base.extensions.getInputText
import com.cytetor.deafhelp.base.extensions.hideSoftKeyboard
import com.cytetor.deafhelp.base.extensions.setInputText
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.databinding.FragmentUserDataBinding
import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewAction
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand
import com.cytetor.deafhelp.feature.userdata.validation.UserDataInput
import com.cytetor.deafhelp.feature.userdata.validation.UserDataModel
import com.cytetor.deafhelp.utils.messages.SmsSender
import org.kodein.di.generic.instance

class UserDataFragment : InteractionFragment<
        UserDataViewCommand,
        UserDataViewAction,
        UserDataViewModel>() {

    override val viewModel: UserDataViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(UserDataViewModel::class.java)
    }

    /**
     * Obtained from the activity's ViewModelProvider rather than this fragment's, so it is the
     * same instance the host activity and other fragments get.
     */
    private val appLockViewModel: AppLockActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AppLockActivityViewModel::class.java)
    }

    override val layoutRes: Int = R.layout.fragment_user_data

    private lateinit var bindingUser: FragmentUserDataBinding

    /**
     * Built by mapInputs with one entry per UserDataInput value; renderValidations uses getValue,
     * which throws for a key missing from the map.
     */
    private lateinit var inputs: Map<UserDataInput, TextInputLayout>

    private val smsSender: SmsSender by instance()

    /**
     * Removed from the stored prefix before display, so a model prefix of "+48" is shown as "48".
     */
    private val prefixPlusSign: String by lazy { "+" }
    private val phoneNumberPrefix: String by lazy { getString(R.string.number_country_prefix) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindingUser must be set before mapInputs and setupListeners read it, and OnViewCreated
        // is posted last so the inputs exist when the view model answers.
        bindingUser = FragmentUserDataBinding.bind(view)
        mapInputs()
        setupListeners()
        setupToolbar()
        postAction(UserDataViewAction.OnViewCreated)
    }

    override fun renderCommand(command: UserDataViewCommand) {
        when (command) {
            is UserDataViewCommand.FillInputs -> fillInputs(command.userDataModel)
            UserDataViewCommand.ShowRodoDialog -> showRodoDialog()
            is UserDataViewCommand.OpenSmsApp -> showSmsApp(command.numberRes, command.message)
            UserDataViewCommand.ShowSmsSentDialog -> showSmsSendDialog()
            UserDataViewCommand.NavigateUp -> findNavController().navigateUp()
            is UserDataViewCommand.ShowErrorSnackbar -> showError(command.messageRes)
            is UserDataViewCommand.RenderValidations -> renderValidations(command.validations)
            UserDataViewCommand.HideSoftKeyboard -> hideSoftKeyboard()
        }
    }

    /**
     * The lock view model is notified before control leaves for the external SMS app.
     */
    private fun showSmsApp(numberRes: Int, message: String) {
        appLockViewModel.onSmsAppOpened()
        smsSender.openSmsApp(requireContext(), numberRes, message)
    }

    private fun renderValidations(validations: List<FormValidation<UserDataInput>>) {
        validations.forEach { validation ->
            inputs.getValue(validation.input).apply {
                // A null errorRes means the field passed, so its error is cleared and disabled.
                // Otherwise the resource is resolved to a string and shown on that layout.
                isErrorEnabled = validation.errorRes != null
                error = validation.errorRes?.let { getString(it) }
            }
        }
    }

    private fun fillInputs(model: UserDataModel) {
        bindingUser.firstNameInput.setInputText(model.firstName)
        bindingUser.lastNameInput.setInputText(model.lastName)
        bindingUser.emailInput.setInputText(model.email)

        // Phone and prefix are filled and then disabled, so they cannot be edited on this screen,
        // though getModelFromInputs still reads their text.
        bindingUser.phoneInput.apply {
            setInputText(model.phone)
            isEnabled = false
        }

        bindingUser.phonePrefixInput.apply {
            setInputText(model.prefix.replace(prefixPlusSign, ""))
            isEnabled = false
        }
    }

    private fun showRodoDialog() {
        showInformationDialog(
            titleRes = R.string.rodo_title,
            messageRes = R.string.rodo_content
        )
    }

    /**
     * Both buttons only post an action, leaving what follows to the view model.
     */
    private fun showSmsSendDialog() {
        showSmsSentDialog(
            requireContext(),
            { postAction(UserDataViewAction.OnSmsSentDialogPositiveClicked) },
            { postAction(UserDataViewAction.OnSmsSentDialogNegativeClicked) }
        )
    }

    private fun setupListeners() {
        bindingUser.fabSend.setOnClickListener {
            postAction(UserDataViewAction.OnFabSendClicked(getModelFromInputs()))
        }

        bindingUser.rodoContainer.setOnClickListener {
            postAction(UserDataViewAction.OnRodoClicked)
        }

        // Each layout clears its shown error once the user types, until the next RenderValidations
        // sets it again.
        inputs.values.forEach { it.clearErrorOnTyping() }
    }

    private fun setupToolbar() {
        bindingUser.toolbar.setOnLeftActionClick {
            postAction(UserDataViewAction.OnToolbarLeftIconClicked)
        }
    }

    private fun mapInputs() {
        // The when covers every UserDataInput constant, so the map gets exactly one layout per
        // value, and adding a constant requires a new branch here.
        inputs = UserDataInput.values()
            .map { input ->
                val inputLayout = when (input) {
                    UserDataInput.FIRST_NAME -> bindingUser.firstNameInput
                    UserDataInput.LAST_NAME -> bindingUser.lastNameInput
                    UserDataInput.EMAIL -> bindingUser.emailInput
                    UserDataInput.PHONE -> bindingUser.phoneInput
                    UserDataInput.PREFIX -> bindingUser.phonePrefixInput
                }
                input to inputLayout
            }
            .toMap()
    }

    /**
     * Takes a snapshot of the field texts and the consent checkbox at click time. The prefix is
     * read as displayed, without the plus sign that fillInputs stripped.
     */
    private fun getModelFromInputs(): UserDataModel {
        return UserDataModel(
            firstName = bindingUser.firstNameInput.getInputText(),
            lastName = bindingUser.lastNameInput.getInputText(),
            email = bindingUser.emailInput.getInputText(),
            phone = bindingUser.phoneInput.getInputText(),
            prefix = bindingUser.phonePrefixInput.getInputText(),
            isRodoChecked = bindingUser.rodoCheckBox.isChecked
        )
    }
}
