/*
 * Compares text without accents: NFD splits letters from their marks, the regex drops the marks,
 * and ł, having no split form, is replaced by hand.
 */
package com.cytetor.deafhelp.base.extensions

import java.text.Normalizer

private val COMBINING_MARKS = "\\p{Mn}+".toRegex()

/**
 * Drops diacritics, Polish ł and Ł included ("Łódź" becomes "Lodz").
 */
fun String.unaccented(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(COMBINING_MARKS, "")
        .replace('ł', 'l')
        .replace('Ł', 'L')

fun String.equalsUnaccented(other: String, ignoreCase: Boolean = false): Boolean =
    unaccented().equals(other.unaccented(), ignoreCase)
