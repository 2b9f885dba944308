/*
 * Composes SMS texts for registration, account changes and new reports, and opens the device's
 * messaging app with one prefilled. Each build method starts a Builder with an SmsType, whose
 * string is the first text, then chains add calls and calls build. Every add appends ", " and a
 * tag string, and usually ": " and a value, giving for example "<type>, <tag>: value, <tag>:
 * value". User fields come from AppStorage and report fields from the Report.
 */
package com.cytetor.deafhelp.utils.messages

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.extensions.equalsUnaccented
import com.cytetor.deafhelp.base.extensions.unaccented
import com.cytetor.deafhelp.base.model.AccidentAddress
import com.cytetor.deafhelp.base.model.Province
import com.cytetor.deafhelp.base.model.Report
import com.cytetor.deafhelp.utils.AppStorage
import com.cytetor.deafhelp.utils.DeviceSystemUtils
import com.cytetor.deafhelp.utils.ReportFormatter

class SmsSender(
    private val context: Context,
    private val appStorage: AppStorage,
    private val deviceSystemUtils: DeviceSystemUtils,
    private val reportFormatter: ReportFormatter
) {
    /**
     * This uses the context argument, not the field. It returns false when startActivity throws,
     * such as when no app handles ACTION_SENDTO. The text is only prefilled, not sent.
     */
    fun openSmsApp(context: Context, @StringRes numberRes: Int, message: String): Boolean {
        try {
            val uri = Uri.parse("smsto:${context.getString(numberRes)}")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.putExtra("sms_body", message)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun buildRegistrationMessage(): String = Builder(SmsType.TYPE_REGISTER)
        .addUserData()
        .build()

    /**
     * This builds the same text as buildRegistrationMessage.
     */
    fun buildRegistrationWithCarerMessage(): String = Builder(SmsType.TYPE_REGISTER)
        .addUserData()
        .build()

    fun buildUpdateUserInfoMessage(): String = Builder(SmsType.TYPE_UPDATE_INFO)
        .addUserData()
        .build()

    fun buildRemoveAccountMessage(): String = Builder(SmsType.TYPE_DELETE_ACCOUNT)
        .addUserEmail()
        .addUserPhone()
        .build()

    /**
     * The !! throws if the report has no accidentAddress. Category uses the path without its first
     * element.
     */
    fun buildNewReportMessage(report: Report): String {
        return Builder(SmsType.TYPE_NEW_REPORT)
            .add(
                R.string.sms_tag_category, reportFormatter.formatReportPath(
                    report.category
                )
            )
            .addAddress(report.accidentAddress!!)
            .addUserPhone()
            .addReportDetails(report.details)
            .build()
    }

    private inner class Builder(type: SmsType) {

        /**
         * The type string starts the text, so every later add begins with DIVIDER.
         */
        private val sb: StringBuilder = StringBuilder().append(context.getString(type.typeRes))

        fun add(@StringRes tagResId: Int, value: String): Builder {
            sb.append(DIVIDER).append(context.getString(tagResId)).append(TAG_DIVIDER).append(value)
            return this
        }

        /**
         * This appends a bare tag with no ": value" part.
         */
        fun add(@StringRes tagResId: Int): Builder {
            sb.append(DIVIDER).append(context.getString(tagResId))
            return this
        }

        fun addProvinceCode(address: AccidentAddress): Builder {
            // A city containing the Warsaw string (city unaccented, case ignored) wins over the
            // province name. Otherwise the first Province whose localized name matches via
            // equalsUnaccented is used, and no match appends nothing.
            val province = if (isWarsaw(address.city)) {
                Province.MASOVIA_WARSAW
            } else {
                Province.values().find {
                    context.getString(it.nameRes).equalsUnaccented(address.province, true)
                }
            }
            province?.let { sb.append(DIVIDER).append(it.code) }
            return this
        }

        private fun isWarsaw(city: String): Boolean {
            return city.unaccented().contains(
                context.getString(R.string.province_warsaw), true
            )
        }

        /**
         * Empty parts are dropped at both levels. Province "P", postal "00-001", city "C", street
         * "S", house "5", apartment "3" gives "P, 00-001 C, S 5 lok. 3". Without an apartment it
         * gives "P, 00-001 C, S 5".
         */
        fun addAddress(address: AccidentAddress): Builder = this
            .add(
                R.string.sms_tag_address,
                listOf(
                    address.province,
                    "${address.postalCode} ${address.city}",
                    listOf(
                        address.street,
                        address.houseNumber,
                        if (!address.apartmentNumber.isNullOrEmpty()) "lok. ${address.apartmentNumber}" else ""
                    ).filter { it.isNotEmpty() }.joinToString(" ")
                ).filter {
                    it.isNotEmpty()
                }.joinToString()
            )
            .also { smsBuilder ->
                address.latitude?.let { lat ->
                    address.longitude?.let { lng ->
                        smsBuilder.add(
                            R.string.sms_tag_gps_position,
                            formatGpsLatLng(lat, lng)
                        )
                    }
                }
            }

        /**
         * Null or blank details add nothing.
         */
        fun addReportDetails(details: String?): Builder {
            if (!details.isNullOrBlank()) {
                add(R.string.sms_tag_info, details)
            }
            return this
        }

        fun addUserFirstName(): Builder = this.add(R.string.sms_tag_first_name, appStorage.userFirstName)

        fun addUserLastName(): Builder = this.add(R.string.sms_tag_last_name, appStorage.userLastName)

        fun addUserEmail(): Builder = this.add(R.string.sms_tag_email, appStorage.userEmail)

        /**
         * The prefix string comes straight before the stored number, with no space.
         */
        fun addUserPhone(): Builder = this.add(
            R.string.sms_tag_phone,
            "${context.getString(R.string.sms_phone_prefix_sign)}${appStorage.userPhoneNumberWithPrefix()}"
        )

        fun addUserData() = this
            .addUserFirstName()
            .addUserLastName()
            .addUserEmail()
            .addUserPhone()

        fun build(): String = sb.toString()

        /**
         * For example, 52.2296756 and 21.0122287 give "52.22968 : 21.01223".
         */
        private fun formatGpsLatLng(lat: Double, lng: Double): String =
            "${formatGpsValue(lat)} : ${formatGpsValue(lng)}"

        // Locale may use a comma as decimal separator
        private fun formatGpsValue(value: Double): String =
            String.format("%.5f", value).replace(",", ".")
    }

    companion object {
        /**
         * String resource ids holding the recipient numbers passed as numberRes.
         */
        @StringRes
        const val NUMBER_REPORT = R.string.emergency_number

        @StringRes
        const val NUMBER_SYSTEM = R.string.administrator_si_cpr_number
        private const val DIVIDER = ", "
        private const val TAG_DIVIDER = ": "
    }
}
