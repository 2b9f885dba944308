/*
 * Checks phone number length: under 9 characters is too short, and with a prefix containing "48",
 * over 9 is too long, so only exactly 9 passes.
 */
package com.cytetor.deafhelp.base.validation

import com.cytetor.deafhelp.R

class PhoneValidator(private val prefix: String?) : Validator {
    override fun validate(text: CharSequence): Int? {
        return when {
            // Empty text lands here as too short, not as a required-field error.
            text.length < 9 -> {
                R.string.error_phone_number_short
            }
            // The 10-character upper limit applies only when the prefix contains "48".
            prefix?.contains("48") == true && text.length > 9 -> {
                R.string.error_phone_number_long
            }
            else -> null
        }
    }
}
