/*
 * Pairs a form field enum with its error string resource; null means valid.
 */
package com.cytetor.deafhelp.base.validation

data class FormValidation<E : Enum<*>>(
    val input: E,
    val errorRes: Int?
)
