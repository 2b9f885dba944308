/*
 * These are the commands SettingsViewModel posts for the view: a list render, navigation, external
 * apps, dialogs, a snackbar and a restart. RenderItems goes through postCommands and every other
 * command through postDisposableCommands.
 */
package com.cytetor.deafhelp.feature.settings.interaction

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode

sealed class SettingsViewCommand : ViewCommand {
    data class RenderItems(val items: List<BaseDelegateItem>) : SettingsViewCommand()
    /**
     * SettingsViewModel always passes AddressScreenMode.SETTINGS when it opens this screen.
     */
    data class NavigateToAddAddress(val doneDirection: AddressScreenMode) : SettingsViewCommand()
    object NavigateToUserData : SettingsViewCommand()
    object NavigateToLockPattern : SettingsViewCommand()
    object NavigateToHelpQuestion : SettingsViewCommand()
    object OpenEmailApp : SettingsViewCommand()
    object ShowAboutAppDialog : SettingsViewCommand()
    object ShowRulesDialog : SettingsViewCommand()
    object ShowPrivacyPolicyDialog : SettingsViewCommand()
    object ShowDeleteAccountConfirmationDialog : SettingsViewCommand()
    object ShowSmsSentDialog : SettingsViewCommand()
    /**
     * numberRes names a string resource for the recipient rather than holding the number itself.
     * message is text that SmsSender has already built.
     */
    data class OpenSmsApp(@StringRes val numberRes: Int, val message: String) : SettingsViewCommand()
    object RestartApp : SettingsViewCommand()
    data class ShowSnackbar(@StringRes val textRes: Int) : SettingsViewCommand()
}
