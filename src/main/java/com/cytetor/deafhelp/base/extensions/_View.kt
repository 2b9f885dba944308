/*
 * Resolve colour and string resources through the view's own context; ContextCompat keeps getColor
 * working on older API levels.
 */
package com.cytetor.deafhelp.base.extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun View.getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)
