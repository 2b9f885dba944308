/*
 * Persists the user's profile, carer details, verification state and pattern-lock settings in one
 * private SharedPreferences file named by defaultKey. Each property maps to one key. Getters read
 * the file afresh on every access and fall back to an empty string or false, so nothing has to be
 * initialised first. String writes go through apply and boolean writes through commit. clear
 * resets values rather than deleting keys.
 */
package com.cytetor.deafhelp.utils

import android.content.Context
import android.content.SharedPreferences

class AppStorage(private val context: Context) {

    /**
     * Looked up on every call instead of cached; the platform returns the same instance for a
     * name, so reads see earlier apply writes at once.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(defaultKey, Context.MODE_PRIVATE)
    }

    var userFirstName: String
        get() {
            var result = getString(USER_FIRST_NAME_KEY, "")
            // Falls back to the first word of the stored full name when no first name is saved, so
            // "First Last" gives "First". An empty full name splits to a single empty string, so
            // the result stays empty.
            if (result.isEmpty()) {
                val splitUserFullName = getString(USER_NAME_KEY).split(" ")
                if (splitUserFullName.isNotEmpty()) result = splitUserFullName[0]
            }
            return result
        }
        set(value) {
            saveString(USER_FIRST_NAME_KEY, value)
        }

    var userLastName: String
        get() {
            var result = getString(USER_LAST_NAME_KEY, "")
            if (result.isEmpty()) {
                val splitUserFullName = getString(USER_NAME_KEY).split(" ")
                // Only a full name of exactly two words yields a last name; "A B C" leaves it
                // empty.
                if (splitUserFullName.isNotEmpty() && splitUserFullName.size == 2) {
                    result = splitUserFullName[1]
                }
            }
            return result
        }
        set(value) {
            saveString(USER_LAST_NAME_KEY, value)
        }

    var userEmail: String
        get() = getString(USER_EMAIL_KEY)
        set(value) {
            saveString(USER_EMAIL_KEY, value)
        }

    var userPhonePrefixNumber: String
        get() = getString(USER_PHONE_PREFIX_NUMBER_KEY)
        set(value) {
            saveString(USER_PHONE_PREFIX_NUMBER_KEY, value)
        }

    /**
     * The getter strips every "+" from the stored value while the setter saves it unchanged, so a
     * read can differ from what was written.
     */
    var userPhoneNumber: String
        get() = getString(USER_PHONE_NUMBER_KEY)
            .replace("+", "")
        set(value) {
            saveString(USER_PHONE_NUMBER_KEY, value)
        }

    var carerFirstName: String
        get() = getString(CARER_FIRST_NAME_KEY)
        set(value) {
            saveString(CARER_FIRST_NAME_KEY, value)
        }

    var carerLastName: String
        get() = getString(CARER_LAST_NAME_KEY)
        set(value) {
            saveString(CARER_LAST_NAME_KEY, value)
        }

    var carerPhoneNumber: String
        get() = getString(CARER_PHONE_NUMBER_KEY)
        set(value) {
            saveString(CARER_PHONE_NUMBER_KEY, value)
        }

    var carerDataCheckbox: Boolean
        get() = getBoolean(CARER_DATA_UPDATE_CHECKBOX, false)
        set(value) {
            saveBoolean(CARER_DATA_UPDATE_CHECKBOX, value)
        }

    var verificationComplete: Boolean
        get() = getBoolean(VERIFICATION_KEY, false)
        set(value) {
            saveBoolean(VERIFICATION_KEY, value)
        }

    var changeRegisterTerm: Boolean
        get() = getBoolean(CHANGE_REGISTER_TERM, false)
        set(value) {
            saveBoolean(CHANGE_REGISTER_TERM, value)
        }

    var userPattern: String
        get() = getString(USER_PATTERN_KEY)
        set(value) {
            saveString(USER_PATTERN_KEY, value)
        }

    var userHelpQuestion: String
        get() = getString(USER_HELP_QUESTION)
        set(value) {
            saveString(USER_HELP_QUESTION, value)
        }

    var userHelpAnswer: String
        get() = getString(USER_HELP_ANSWER)
        set(value) {
            saveString(USER_HELP_ANSWER, value)
        }

    var userPatternStatus: Boolean
        get() = getBoolean(PATTERN_ENABLED_KEY, false)
        set(value) {
            saveBoolean(PATTERN_ENABLED_KEY, value)
        }

    /**
     * Prefix and number are joined with no separator, so prefix "48" and number "600 100 200" give
     * "48600 100 200"; VerificationCodeUtils strips the spaces itself.
     */
    fun userPhoneNumberWithPrefix(): String {
        if (userPhonePrefixNumber.isBlank()) return userPhoneNumber
        return userPhonePrefixNumber + userPhoneNumber
    }

    /**
     * Clears both the enabled flag and the saved pattern.
     */
    fun disablePatternSecurity() {
        userPatternStatus = false
        userPattern = ""
    }

    /**
     * Writes an empty string or false through each setter instead of removing keys. The full-name
     * key is not touched, so the first-name and last-name getters can still fall back to it
     * afterwards.
     */
    fun clear() {
        userFirstName = ""
        userLastName = ""
        userEmail = ""
        userPhonePrefixNumber = ""
        userPhoneNumber = ""
        carerFirstName = ""
        carerLastName = ""
        carerPhoneNumber = ""
        carerDataCheckbox = false
        verificationComplete = false
        userHelpQuestion = ""
        userHelpAnswer = ""
        userPattern = ""
        userPatternStatus = false
        changeRegisterTerm = false
    }

    // utilities for managing shared preferences

    private fun getEditor(context: Context): SharedPreferences.Editor {
        return getSharedPreferences(context).edit()
    }

    /**
     * commit writes to disk synchronously and its success result is ignored; the string saves
     * below use apply, which updates memory at once and writes to disk in the background.
     */
    private fun saveBoolean(key: String, value: Boolean) {
        getEditor(context).putBoolean(key, value).commit()
    }

    private fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getSharedPreferences(context).getBoolean(key, defaultValue)

    private fun saveString(key: String, value: String) {
        getEditor(context).putString(key, value).apply()
    }

    private fun remove(key: String) {
        getEditor(context).remove(key).apply()
    }

    private fun saveFloat(key: String, value: Float) {
        getEditor(context).putFloat(key, value).apply()
    }

    private fun getFloat(key: String, defValue: Float): Float =
        getSharedPreferences(context).getFloat(key, defValue)

    /**
     * The default passed in is never null, so the throw is reached only if the platform returns
     * null anyway.
     */
    private fun getString(key: String, defValue: String): String {
        return getSharedPreferences(context).getString(key, defValue)
            ?: throw IllegalStateException("No saved data")
    }

    /**
     * A missing key reads as an empty string.
     */
    private fun getString(key: String): String {
        return getString(key, "")
    }

    private fun saveInt(key: String, value: Int) {
        getEditor(context).putInt(key, value).apply()
    }

    private fun getInt(key: String, defValue: Int): Int =
        getSharedPreferences(context).getInt(key, defValue)

    private fun getInt(key: String): Int {
        return getInt(key, 0)
    }

    private fun saveLong(key: String, value: Long) {
        getEditor(context).putLong(key, value).apply()
    }

    private fun getLong(key: String): Long {
        return getSharedPreferences(context).getLong(key, 0)
    }

    /**
     * Every key is the file name plus a suffix. These strings identify data already on disk, so
     * changing one makes values saved under the old key unreachable.
     */
    companion object {
        private val defaultKey = "com.cytetor.deafhelp.utils.SharedPreferencesUtils.preferences_key"
        private val USER_NAME_KEY = "$defaultKey.user_name"
        private val USER_FIRST_NAME_KEY = "$defaultKey.user_first_name"
        private val USER_LAST_NAME_KEY = "$defaultKey.user_last_name"
        private val USER_EMAIL_KEY = "$defaultKey.user_email"
        private val USER_PHONE_PREFIX_NUMBER_KEY = "$defaultKey.user_phone_prefix_number"
        private val USER_PHONE_NUMBER_KEY = "$defaultKey.user_phone_number"
        private val CARER_FIRST_NAME_KEY = "$defaultKey.carer_first_name"
        private val CARER_LAST_NAME_KEY = "$defaultKey.carer_last_email"
        private val CARER_PHONE_NUMBER_KEY = "$defaultKey.carer_phone_number"
        private val CARER_DATA_UPDATE_CHECKBOX = "$defaultKey.carer_data_update_checkbox"
        private val VERIFICATION_KEY = "$defaultKey.verification_complete"
        private val USER_HELP_QUESTION = "$defaultKey.user_help_question"
        private val USER_HELP_ANSWER = "$defaultKey.user_help_answer"
        private val USER_PATTERN_KEY = "$defaultKey.user_pattern"
        private val PATTERN_ENABLED_KEY = "$defaultKey.pattern_enabled"
        private val CHANGE_REGISTER_TERM = "$defaultKey.change_register_term"
    }
}
