/*
 * An RString that returns its stored text and never reads the context.
 */
package com.cytetor.deafhelp.base.string

import android.content.Context

/**
 * Literal text that needs no resource lookup.
 */
data class PlainRString(val value: String) : RString {
    override fun get(context: Context): String = value
}
