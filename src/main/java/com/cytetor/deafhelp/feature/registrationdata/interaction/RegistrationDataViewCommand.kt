/*
 * Lists the commands the view model posts back to the registration-data screen. messageRes and
 * numberRes hold R.string ids as the view model posts them. The other variants are either plain
 * signals or carry a message or validation results.
 */
package com.cytetor.deafhelp.feature.registrationdata.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.feature.registrationdata.validation.RegistrationDataInput

sealed class RegistrationDataViewCommand : ViewCommand {
    object ShowRodoDialog : RegistrationDataViewCommand()
    object NavigateToVerification : RegistrationDataViewCommand()
    object NavigateToCarerData : RegistrationDataViewCommand()
    data class ShowErrorSnackbar(val messageRes: Int) : RegistrationDataViewCommand()
    object ShowSmsSentDialog : RegistrationDataViewCommand()
    data class OpenSmsApp(val numberRes: Int, val message: String) : RegistrationDataViewCommand()
    /**
     * Holds the per-field validation results, so each invalid input can be marked; the view model
     * posts it together with the error_data snackbar.
     */
    data class RenderValidations(val validations: List<FormValidation<RegistrationDataInput>>) : RegistrationDataViewCommand()
    object HideSoftKeyboard : RegistrationDataViewCommand()
}
