/*
 * User events from the user data screen that UserDataViewModel.onAction handles; only
 * OnFabSendClicked carries data, the filled-in form model handed to the validator.
 */
package com.cytetor.deafhelp.feature.userdata.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.feature.userdata.validation.UserDataModel

sealed class UserDataViewAction : ViewAction {
    object OnViewCreated : UserDataViewAction()
    data class OnFabSendClicked(val model: UserDataModel) : UserDataViewAction()
    object OnRodoClicked : UserDataViewAction()
    object OnToolbarLeftIconClicked : UserDataViewAction()
    object OnSmsSentDialogPositiveClicked : UserDataViewAction()
    object OnSmsSentDialogNegativeClicked : UserDataViewAction()
}
