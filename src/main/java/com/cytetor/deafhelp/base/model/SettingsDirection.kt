/*
 * Names each settings entry the user can pick, from adding an address to app information.
 */
package com.cytetor.deafhelp.base.model

enum class SettingsDirection {
    ADD_ADDRESS,
    CHANGE_USER_DATA,
    APP_LOCK,
    CHANGE_LOCK_PATTERN,
    CHANGE_HELP_QUESTION,
    SEND_FEEDBACK,
    RULE,
    PRIVACY_POLICY,
    ABOUT_APP
}
