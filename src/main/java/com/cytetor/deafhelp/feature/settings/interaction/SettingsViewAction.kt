/*
 * These are the events the settings view sends to SettingsViewModel.onAction, and each one has its
 * own branch there. The three delete-account events follow one another as each dialog is shown and
 * confirmed.
 */
package com.cytetor.deafhelp.feature.settings.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.model.SettingsDirection

sealed class SettingsViewAction : ViewAction {
    object OnViewCreated : SettingsViewAction()
    data class OnSettingsItemClicked(val direction: SettingsDirection) : SettingsViewAction()
    object OnDeleteAccountClicked : SettingsViewAction()
    object OnDeleteAccountDialogPositiveClicked : SettingsViewAction()
    object OnSmsSentDialogPositiveClicked : SettingsViewAction()
}
