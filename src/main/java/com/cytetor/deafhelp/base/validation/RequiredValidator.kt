/*
 * Rejects empty or whitespace-only text with the required-field error; anything else passes.
 */
package com.cytetor.deafhelp.base.validation

import com.cytetor.deafhelp.R

class RequiredValidator : Validator {
    override fun validate(text: CharSequence): Int? {
        return if (text.isBlank()) {
            R.string.error_required_field
        } else {
            null
        }
    }
}
