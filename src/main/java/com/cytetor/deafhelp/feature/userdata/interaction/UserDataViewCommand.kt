/*
 * Instructions UserDataViewModel posts to the user data screen, covering filling inputs, showing
 * field validation results, dialogs, error snackbars, navigation, hiding the keyboard and opening
 * the SMS app.
 */
package com.cytetor.deafhelp.feature.userdata.interaction

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.validation.FormValidation
import com.cytetor.deafhelp.feature.userdata.validation.UserDataInput
import com.cytetor.deafhelp.feature.userdata.validation.UserDataModel

sealed class UserDataViewCommand : ViewCommand {
    data class FillInputs(val userDataModel: UserDataModel) : UserDataViewCommand()
    object ShowRodoDialog : UserDataViewCommand()
    object NavigateUp : UserDataViewCommand()
    /**
     * Receives R.string.error_data for invalid fields or R.string.rodo_not_accepted for missing
     * consent.
     */
    data class ShowErrorSnackbar(@StringRes val messageRes: Int) : UserDataViewCommand()
    object ShowSmsSentDialog : UserDataViewCommand()
    /**
     * numberRes holds a string resource id for the recipient number, and message the text built by
     * SmsSender.
     */
    data class OpenSmsApp(val numberRes: Int, val message: String) : UserDataViewCommand()
    data class RenderValidations(val validations: List<FormValidation<UserDataInput>>) :
        UserDataViewCommand()

    object HideSoftKeyboard : UserDataViewCommand()
}
