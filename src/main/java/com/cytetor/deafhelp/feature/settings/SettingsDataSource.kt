/*
 * Builds the two fixed settings menus as delegate items: a base list, and a longer one with the
 * lock toggle shown as enabled. Both lists reuse the same companion-held items, so each entry has
 * the same id in either list. The lock toggle is copied with its enabled state for each list. The
 * longer list also places the pattern and help-question entries right after the toggle.
 */
package com.cytetor.deafhelp.feature.settings

import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.model.SettingsDirection
import com.cytetor.deafhelp.base.ui.delegate.settingsitem.SettingsItem
import com.cytetor.deafhelp.base.ui.delegate.statefullsettingsitem.StatefulSettingsItem
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem

class SettingsDataSource {

    /**
     * Returns seven items with the lock toggle off; copy builds a new item and leaves the shared
     * appLock as it is.
     */
    fun getBaseItems(): List<BaseDelegateItem> = listOf(
        addAddress,
        changeUserData,
        appLock.copy(isEnabled = false),
        sendFeedback,
        rule,
        privacyPolice,
        aboutApp,
    )

    /**
     * Returns nine items in the base order, with the toggle on and the two security entries
     * inserted after it.
     */
    fun getItemsWithSecurity(): List<BaseDelegateItem> = listOf(
        addAddress,
        changeUserData,
        appLock.copy(isEnabled = true),
        changeLockPattern,
        changeHelpQuestion,
        sendFeedback,
        rule,
        privacyPolice,
        aboutApp,
    )

    companion object {
        private val addAddress = SettingsItem(
            id = 0L,
            titleRes = R.string.settings_add_address,
            direction = SettingsDirection.ADD_ADDRESS,
        )
        private val changeUserData = SettingsItem(
            id = 1L,
            titleRes = R.string.settings_change_data,
            direction = SettingsDirection.CHANGE_USER_DATA,
        )
        // Ids run 0, 1, then 3 to 9, so no two items in either list share an id.
        private val appLock = StatefulSettingsItem(
            id = 3L,
            titleRes = R.string.settings_security,
            isEnabled = false,
            direction = SettingsDirection.APP_LOCK,
        )
        private val changeLockPattern = SettingsItem(
            id = 4L,
            titleRes = R.string.change_pattern,
            direction = SettingsDirection.CHANGE_LOCK_PATTERN,
        )
        private val changeHelpQuestion = SettingsItem(
            id = 5L,
            titleRes = R.string.change_help_question,
            direction = SettingsDirection.CHANGE_HELP_QUESTION,
        )
        private val sendFeedback = SettingsItem(
            id = 6L,
            titleRes = R.string.settings_send_opinion,
            direction = SettingsDirection.SEND_FEEDBACK,
        )
        private val rule = SettingsItem(
            id = 7L,
            titleRes = R.string.settings_rules,
            direction = SettingsDirection.RULE,
        )
        private val privacyPolice = SettingsItem(
            id = 8L,
            titleRes = R.string.settings_privacy_police,
            direction = SettingsDirection.PRIVACY_POLICY,
        )
        private val aboutApp = SettingsItem(
            id = 9L,
            titleRes = R.string.settings_about,
            direction = SettingsDirection.ABOUT_APP,
        )
    }
}
