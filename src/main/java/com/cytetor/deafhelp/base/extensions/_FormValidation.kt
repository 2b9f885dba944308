/*
 * The list counts as valid only when no entry has an errorRes; an empty list is valid.
 */
package com.cytetor.deafhelp.base.extensions

import com.cytetor.deafhelp.base.validation.FormValidation

fun <T : Enum<*>> List<FormValidation<T>>.areValid(): Boolean {

    this.forEach {
        if (it.errorRes != null) return false
    }

    return true
}
