/*
 * Resolves a string resource ID with its stored format arguments through Context.getString each
 * time get is called.
 */
package com.cytetor.deafhelp.base.string

import android.content.Context
import androidx.annotation.StringRes

data class ResRString(
    @StringRes val value: Int
) : RString {
    /**
     * Because this sits outside the primary constructor, the data class equals, hashCode and
     * toString use only value.
     */
    private lateinit var formatArgs: Array<out Any>

    constructor(@StringRes value: Int, vararg formatArgs: Any) : this(value) {
        this.formatArgs = formatArgs
    }

    override fun get(context: Context): String {
        return context.getString(value, *formatArgs)
    }
}
