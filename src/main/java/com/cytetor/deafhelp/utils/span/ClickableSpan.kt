/*
 * Adapts a Kotlin lambda to the platform span; the clicked view passed to onClick is ignored.
 */
package com.cytetor.deafhelp.utils.span

import android.view.View

/**
 * Clickable text span that runs the given action.
 */
class ClickableSpan(private val onClick: () -> Unit) : android.text.style.ClickableSpan() {
    override fun onClick(widget: View) = onClick()
}
