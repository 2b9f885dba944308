// Stand-in for the Google Places SDK (its server can't be had here): one autocomplete result,
// holding the text the lookup produced.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

class AutocompletePrediction(private val text: String) {

    /** The prediction's text; a given [style] is applied to all of it. */
    fun getFullText(style: CharacterStyle?): SpannableString =
        SpannableString(text).apply {
            // Styles all the text; the SDK styles only query matches.
            if (style != null) setSpan(style, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
