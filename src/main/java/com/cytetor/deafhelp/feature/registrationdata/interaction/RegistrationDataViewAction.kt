/*
 * Lists the user events the registration-data screen sends to its view model; only the send click
 * carries data, which is the form model to validate.
 */
package com.cytetor.deafhelp.feature.registrationdata.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.feature.registrationdata.validation.RegistrationDataModel

sealed class RegistrationDataViewAction : ViewAction {
    data class OnFabSendClicked(val model: RegistrationDataModel) : RegistrationDataViewAction()
    object OnRodoClicked : RegistrationDataViewAction()
    object OnSmsSentDialogPositiveClicked : RegistrationDataViewAction()
}
