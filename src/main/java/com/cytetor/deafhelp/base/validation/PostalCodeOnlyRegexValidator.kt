/*
 * Checks an optional postal code: blank input passes, and any other text must match
 * POSTAL_CODE_REGEX or gives incorrect_postal_code.
 */
package com.cytetor.deafhelp.base.validation

import com.cytetor.deafhelp.R

class PostalCodeOnlyRegexValidator : Validator {
    override fun validate(text: CharSequence): Int? {
        return if (text.isBlank()) {
            null
        } else {
            if (!POSTAL_CODE_REGEX.matches(text)) {
                R.string.incorrect_postal_code
            } else {
                null
            }
        }
    }
}
