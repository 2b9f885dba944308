/*
 * Text is held either as a literal string or as a string resource, and becomes a String only once
 * get receives a Context.
 */
package com.cytetor.deafhelp.base.string

import android.content.Context
import androidx.annotation.StringRes

interface RString {
    fun get(context: Context): String

    companion object {
        fun plain(value: String): PlainRString = PlainRString(value)
        fun res(@StringRes value: Int, vararg formatArgs: Any): ResRString = ResRString(value, *formatArgs)
    }
}

fun String.toStrRes() = RString.plain(this)
/**
 * Wraps a string resource ID with no format arguments.
 */
fun Int.toStrRes() = RString.res(this)
