// Stand-in for the Spanny library (not served by any registry here): a SpannableStringBuilder
// where each span given with a piece of text covers exactly that text.
package com.binaryfork.spanny

import android.text.SpannableStringBuilder
import android.text.Spanned

class Spanny : SpannableStringBuilder {

    constructor(text: CharSequence) : super(text)

    constructor(text: CharSequence, vararg spans: Any) : super(text) {
        spans.forEach { setSpan(it, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    override fun append(text: CharSequence?): Spanny {
        super.append(text)
        return this
    }

    fun append(text: CharSequence, vararg spans: Any): Spanny {
        val start = length
        super.append(text)
        spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }
}
