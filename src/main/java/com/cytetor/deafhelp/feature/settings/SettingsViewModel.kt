/*
 * Turns settings-screen actions into view commands for the item list, navigation, dialogs and
 * account deletion. onAction is the single entry point, and the pattern-lock flag in AppStorage
 * picks which item set is shown. Deletion runs in order: a confirmation dialog, then the SMS
 * request, then the SMS-sent dialog. Only that dialog's positive click wipes storage and the
 * database and then restarts the app.
 */
package com.cytetor.deafhelp.feature.settings

import androidx.lifecycle.viewModelScope
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.coroutine.CoroutineContextProvider
import com.cytetor.deafhelp.base.model.SettingsDirection
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode
import com.cytetor.deafhelp.feature.database.AppDatabase
import com.cytetor.deafhelp.feature.settings.interaction.SettingsViewAction
import com.cytetor.deafhelp.feature.settings.interaction.SettingsViewCommand
import com.cytetor.deafhelp.utils.AppStorage
import com.cytetor.deafhelp.utils.messages.SmsSender
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val appStorage: AppStorage,
    private val appDatabase: AppDatabase,
    private val smsSender: SmsSender,
    private val settingsDataSource: SettingsDataSource,
    private val coroutineContextProvider: CoroutineContextProvider
) : InteractionViewModel<SettingsViewCommand, SettingsViewAction>() {

    /**
     * The when is the expression body and its subject is a sealed type, so it must stay
     * exhaustive: a new SettingsViewAction will not compile until it gets a branch here.
     */
    override fun onAction(action: SettingsViewAction) = when (action) {
        is SettingsViewAction.OnViewCreated -> {
            // The lock flag is read again each time the view is created, so a recreated screen
            // shows the item set that matches the current lock state.
            postCommands(SettingsViewCommand.RenderItems(getItems()))
        }
        is SettingsViewAction.OnSettingsItemClicked -> handleItemClick(action.direction)
        is SettingsViewAction.OnDeleteAccountClicked -> {
            postDisposableCommands(SettingsViewCommand.ShowDeleteAccountConfirmationDialog)
        }
        is SettingsViewAction.OnDeleteAccountDialogPositiveClicked -> {
            // Both commands go out in one call, with the dialog first. The SMS text comes from
            // SmsSender and the recipient comes from a string resource. No local data is deleted
            // at this step.
            postDisposableCommands(
                SettingsViewCommand.ShowSmsSentDialog,
                SettingsViewCommand.OpenSmsApp(
                    R.string.administrator_si_cpr_number,
                    smsSender.buildRemoveAccountMessage()
                )
            )
        }
        is SettingsViewAction.OnSmsSentDialogPositiveClicked -> resetAppData()
    }


    /**
     * Each direction maps to a single command and only APP_LOCK reads or changes state. Any
     * direction without its own branch falls to else and does nothing.
     */
    private fun handleItemClick(direction: SettingsDirection) {
        when (direction) {
            SettingsDirection.ADD_ADDRESS -> {
                postDisposableCommands(SettingsViewCommand.NavigateToAddAddress(AddressScreenMode.SETTINGS))
            }
            SettingsDirection.CHANGE_USER_DATA -> postDisposableCommands(SettingsViewCommand.NavigateToUserData)
            SettingsDirection.CHANGE_LOCK_PATTERN -> postDisposableCommands(SettingsViewCommand.NavigateToLockPattern)
            SettingsDirection.CHANGE_HELP_QUESTION -> postDisposableCommands(SettingsViewCommand.NavigateToHelpQuestion)
            SettingsDirection.SEND_FEEDBACK -> postDisposableCommands(SettingsViewCommand.OpenEmailApp)
            SettingsDirection.ABOUT_APP -> postDisposableCommands(SettingsViewCommand.ShowAboutAppDialog)
            SettingsDirection.RULE -> postDisposableCommands(SettingsViewCommand.ShowRulesDialog)
            SettingsDirection.PRIVACY_POLICY -> postDisposableCommands(SettingsViewCommand.ShowPrivacyPolicyDialog)
            SettingsDirection.APP_LOCK -> {
                // Toggles the pattern lock: disables it if set, otherwise opens pattern setup
                if (appStorage.userPatternStatus) {
                    appStorage.disablePatternSecurity()
                    // getItems reads userPatternStatus again, so it must run after
                    // disablePatternSecurity for the list to come from the updated storage.
                    postCommands(SettingsViewCommand.RenderItems(getItems()))
                    postDisposableCommands(SettingsViewCommand.ShowSnackbar(R.string.snackbar_pattern_disabled))
                } else {
                    postDisposableCommands(SettingsViewCommand.NavigateToLockPattern)
                }
            }
            else -> Unit
        }
    }

    private fun resetAppData() {
        appStorage.clear()

        viewModelScope.launch(coroutineContextProvider.default) {
            appDatabase.clearAllTables()
            // This is posted inside the coroutine after clearAllTables returns, so the restart
            // never starts before the tables are emptied. If clearing throws, no restart is sent.
            postDisposableCommands(SettingsViewCommand.RestartApp)
        }
    }
    private fun getItems(): List<BaseDelegateItem> = if (appStorage.userPatternStatus) {
        settingsDataSource.getItemsWithSecurity()
    } else {
        settingsDataSource.getBaseItems()
    }
}
