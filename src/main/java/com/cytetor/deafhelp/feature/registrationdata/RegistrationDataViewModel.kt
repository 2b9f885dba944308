/*
 * Drives the registration-data form. User actions come in through onAction, and commands go back
 * to the view through postDisposableCommands. A send click only hands the model to the validator.
 * The outcome is handled later, in the observer on validator.validations that init registers, so
 * the submit logic runs there rather than inside onAction. On the fully valid path, the entered
 * fields are written into AppStorage before the keyboard, dialog and SMS-app commands are posted.
 */
package com.cytetor.deafhelp.feature.registrationdata

import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.extensions.areValid
import com.cytetor.deafhelp.feature.registrationdata.interaction.RegistrationDataViewAction
import com.cytetor.deafhelp.feature.registrationdata.interaction.RegistrationDataViewCommand
import com.cytetor.deafhelp.feature.registrationdata.validation.RegistrationDataInputValidator
import com.cytetor.deafhelp.feature.registrationdata.validation.RegistrationDataModel
import com.cytetor.deafhelp.utils.AppStorage
import com.cytetor.deafhelp.utils.messages.SmsSender

class RegistrationDataViewModel(
    private val appStorage: AppStorage,
    private val smsSender: SmsSender,
    private val validator: RegistrationDataInputValidator
) : InteractionViewModel<RegistrationDataViewCommand, RegistrationDataViewAction>() {

    init {
        // Registered at construction, so an observer is already in place when the first send click
        // starts a validation.
        observeValidations()
    }

    override fun onAction(action: RegistrationDataViewAction) {
        when (action) {
            RegistrationDataViewAction.OnRodoClicked -> postDisposableCommands(RegistrationDataViewCommand.ShowRodoDialog)
            is RegistrationDataViewAction.OnFabSendClicked -> validator.validateModel(action.model)
            RegistrationDataViewAction.OnSmsSentDialogPositiveClicked -> postDisposableCommands(RegistrationDataViewCommand.NavigateToVerification)
        }
    }

    /**
     * Copies each form field into its AppStorage property one by one; the phone prefix and the
     * phone number are stored as separate values.
     */
    private fun saveUserData(model: RegistrationDataModel) = appStorage.apply {
        userFirstName = model.firstName
        userLastName = model.lastName
        userEmail = model.email
        userPhonePrefixNumber = model.prefix
        userPhoneNumber = model.phone
    }

    private fun observeValidations(){
        observeInternal(validator.validations) {
            when {
                // Field errors are checked before the rodo flag. With an invalid email and an
                // unchecked rodo box, only the error_data snackbar and the field validations are
                // posted.
                !it.areValid() -> postDisposableCommands(
                        RegistrationDataViewCommand.ShowErrorSnackbar(R.string.error_data),
                        RegistrationDataViewCommand.RenderValidations(it))
                // Reached only when every field is valid. It reads the rodo flag from
                // validator.model, not from the action, and posts no validations.
                !validator.model.isRodoChecked -> postDisposableCommands(RegistrationDataViewCommand.ShowErrorSnackbar(R.string.rodo_not_accepted))
                else -> {
                    // Persisting happens only on this branch, so invalid or unaccepted forms leave
                    // AppStorage unchanged.
                    saveUserData(validator.model)
                    postDisposableCommands(
                        RegistrationDataViewCommand.HideSoftKeyboard,
                        RegistrationDataViewCommand.ShowSmsSentDialog,
                        RegistrationDataViewCommand.OpenSmsApp(R.string.administrator_si_cpr_number, smsSender.buildRegistrationMessage()))
                }
            }
        }
    }
}
