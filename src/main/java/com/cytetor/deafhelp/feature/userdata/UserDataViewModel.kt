/*
 * Drives the user data form by loading stored name, email and phone into the inputs, validating
 * what the user submits, and on success saving it and prompting an SMS. Screen events arrive
 * through onAction. Validation outcomes come back through the observer registered in init, which
 * reads the validator's last checked model. A snapshot taken when the view is created lets the SMS
 * dialog's negative answer restore the stored data.
 */
package com.cytetor.deafhelp.feature.userdata

import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.extensions.areValid
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewAction
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewAction.OnFabSendClicked
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewAction.OnRodoClicked
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewAction.OnSmsSentDialogNegativeClicked
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewAction.OnSmsSentDialogPositiveClicked
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewAction.OnToolbarLeftIconClicked
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewAction.OnViewCreated
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand.FillInputs
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand.HideSoftKeyboard
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand.NavigateUp
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand.OpenSmsApp
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand.RenderValidations
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand.ShowErrorSnackbar
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand.ShowRodoDialog
import com.cytetor.deafhelp.feature.userdata.interaction.UserDataViewCommand.ShowSmsSentDialog
import com.cytetor.deafhelp.feature.userdata.validation.UserDataInput
import com.cytetor.deafhelp.feature.userdata.validation.UserDataInputValidator
import com.cytetor.deafhelp.feature.userdata.validation.UserDataModel
import com.cytetor.deafhelp.utils.AppStorage
import com.cytetor.deafhelp.utils.messages.SmsSender

class UserDataViewModel(
    private val appStorage: AppStorage,
    private val smsSender: SmsSender,
    private val validator: UserDataInputValidator
) : InteractionViewModel<UserDataViewCommand, UserDataViewAction>() {

    /**
     * Stripped from the stored phone on load, and used as the prefix when none is stored.
     */
    private val phoneNumberPrefix by lazy { "48" }

    /**
     * Set only by OnViewCreated, so OnSmsSentDialogNegativeClicked before it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var tempUserData: UserDataModel

    init {
        observeValidations()
    }

    override fun onAction(action: UserDataViewAction) {
        when (action) {
            OnViewCreated -> {
                // Keeps the loaded data so a later negative answer in the SMS dialog can write it
                // back.
                getUserDataModelFromStorage().let { userData ->
                    tempUserData = userData
                    postCommands(FillInputs(userData))
                }
            }
            OnRodoClicked -> {
                postDisposableCommands(ShowRodoDialog)
            }
            is OnFabSendClicked -> {
                // Only hands the model to the validator; the outcome is handled in
                // observeValidations.
                validator.validateModel(action.model)
            }
            OnToolbarLeftIconClicked,
            OnSmsSentDialogPositiveClicked -> {
                postDisposableCommands(NavigateUp)
            }
            // Restores the data as loaded when the view was created, undoing the save made on a
            // valid send, and refills the inputs with it.
            OnSmsSentDialogNegativeClicked -> {
                saveUserData(tempUserData)
                postCommands(FillInputs(tempUserData))
            }
        }
    }

    private fun observeValidations() {
        observeInternal(validator.validations) { validations ->
            val model = validator.model
            // Field errors are checked before consent, so an unchecked box with bad fields still
            // shows the field errors.
            val updatedValidations = updateValidations(validations)
            if (updatedValidations.areValid()) {
                // Saving and the SMS prompt need both valid fields and the consent checkbox
                // ticked.
                if (model.isRodoChecked) {
                    saveUserData(model)
                    postDisposableCommands(
                        HideSoftKeyboard,
                        ShowSmsSentDialog,
                        OpenSmsApp(
                            R.string.administrator_si_cpr_number,
                            smsSender.buildUpdateUserInfoMessage()
                        )
                    )
                } else {
                    // Fields are valid here, so no validations are rendered, only the consent
                    // message.
                    postDisposableCommands(ShowErrorSnackbar(R.string.rodo_not_accepted))
                }
            } else {
                postDisposableCommands(
                    ShowErrorSnackbar(R.string.error_data),
                    RenderValidations(updatedValidations)
                )
            }
        }
    }

    /**
     * isRodoChecked is not stored, so consent is never persisted.
     */
    private fun saveUserData(model: UserDataModel) {
        appStorage.apply {
            userFirstName = model.firstName
            userLastName = model.lastName
            userEmail = model.email
            userPhoneNumber = model.phone
            userPhonePrefixNumber = model.prefix
        }
    }

    /**
     * Rebuilds the form model from storage, so consent always starts unchecked.
     */
    private fun getUserDataModelFromStorage(): UserDataModel {
        return UserDataModel(
            firstName = appStorage.userFirstName,
            lastName = appStorage.userLastName,
            email = appStorage.userEmail,
            phone = appStorage.userPhoneNumber.removePrefix(phoneNumberPrefix),
            prefix = (appStorage.userPhonePrefixNumber?.takeIf { it.isNotBlank() }
                ?: phoneNumberPrefix),
            isRodoChecked = false
        )
    }

    private fun updateValidations(validations: List<FormValidation<UserDataInput>>): List<FormValidation<UserDataInput>> {
        // Validations are currently passed through unchanged
        return validations
    }
}
