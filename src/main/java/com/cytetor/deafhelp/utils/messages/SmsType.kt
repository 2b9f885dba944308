/*
 * Kinds of SMS the app writes, each with the string resource that Builder puts first in the text.
 */
package com.cytetor.deafhelp.utils.messages

import androidx.annotation.StringRes
import com.cytetor.deafhelp.R

enum class SmsType(@StringRes val typeRes: Int) {
    TYPE_NEW_REPORT(R.string.sms_type_new_report),
    TYPE_REGISTER(R.string.sms_type_register),
    TYPE_UPDATE_INFO(R.string.sms_type_update_data),
    TYPE_DELETE_ACCOUNT(R.string.sms_type_delete_account)
}
