/*
 * Checks a phone prefix in three steps and returns the first error: blank is required, under two
 * characters is too short, and otherwise the text must equal one entry of phone_prefixes.
 */
package com.cytetor.deafhelp.base.validation

import android.content.Context
import com.cytetor.deafhelp.R

class PrefixValidator(private val context: Context) : Validator {
    override fun validate(text: CharSequence): Int? {
        return if (text.isBlank()) {
            R.string.error_required_field
        } else {
            if (text.length < 2) {
                R.string.error_phone_prefix_number_short
            } else {
                // The array is read from resources on each call.
                val availablePrefix = context.resources.getStringArray(R.array.phone_prefixes)
                return if (!availablePrefix.contains(text)) {
                    R.string.error_phone_prefix_number_incorect
                } else null
            }
        }
    }
}
