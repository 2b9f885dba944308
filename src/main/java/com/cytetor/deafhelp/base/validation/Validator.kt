/*
 * Checks text and returns an error string resource id, or null when it is valid.
 */
package com.cytetor.deafhelp.base.validation

interface Validator {

    fun validate(text: CharSequence): Int?

}
