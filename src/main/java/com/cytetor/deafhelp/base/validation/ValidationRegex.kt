/*
 * Neither pattern is anchored, so whole-field matching depends on the call used.
 */
package com.cytetor.deafhelp.base.validation

val EMAIL_REGEX = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}".toRegex()

/**
 * Polish postal code, the form the "##-###" input mask gives: 12-345.
 */
val POSTAL_CODE_REGEX = "\\d{2}-\\d{3}".toRegex()
