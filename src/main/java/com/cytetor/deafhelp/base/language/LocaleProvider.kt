/*
 * Supplies a fixed Polish locale and its two-letter language code.
 */
package com.cytetor.deafhelp.base.language

import java.util.Locale

class LocaleProvider {
    val locale: Locale = Locale.forLanguageTag("pl")

    fun getLanguageCode(): String = locale.language
}
