/*
 * Returns the wrong-email error resource unless the whole text matches EMAIL_REGEX, else null.
 */
package com.cytetor.deafhelp.base.validation

import com.cytetor.deafhelp.R

class EmailValidator : Validator {
    override fun validate(text: CharSequence): Int? {
        return if (!EMAIL_REGEX.matches(text)) {
            R.string.error_wrong_email
        } else {
            null
        }
    }
}
