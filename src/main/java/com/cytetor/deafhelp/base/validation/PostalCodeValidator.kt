/*
 * Checks a required postal code: blank or whitespace-only input gives the required-field error,
 * and other text must match POSTAL_CODE_REGEX.
 */
package com.cytetor.deafhelp.base.validation

import com.cytetor.deafhelp.R

class PostalCodeValidator : Validator {
    override fun validate(text: CharSequence): Int? {
        return if (text.isBlank()) {
            R.string.error_required_field
        } else {
            if (!POSTAL_CODE_REGEX.matches(text)) {
                R.string.incorrect_postal_code
            } else {
                null
            }
        }
    }
}
