/*
 * Shows error messages as red snackbars on an activity, and skips a message whose text matches the
 * snackbar still being tracked. showError resolves a string resource and hands it to makeSnackbar,
 * which compares it with the text of lastSnackbar. Only new text reaches makeNewSnackbar, which
 * dismisses the previous snackbar, styles the new one with the ErrorSnackbarType.ERROR colors and
 * stores it in lastSnackbar. The dismiss callback clears that shared field, so a later call with
 * the same text shows again.
 */
package com.cytetor.deafhelp.base.error

import android.app.Activity
import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.binaryfork.spanny.Spanny
import com.google.android.material.snackbar.Snackbar
import com.cytetor.deafhelp.R

class ErrorHandler(private val activity: Activity) {
    private var lastSnackbar: Snackbar? = null

    /**
     * Looked up on every access, so the activity's layout must contain a view with id rootView
     * whenever showError falls back to the default view.
     */
    private val rootView: View
        get() = activity.findViewById(R.id.rootView)

    fun showError(@StringRes errorRes: Int, view: View = rootView) {
        makeSnackbar(
            view,
            activity,
            activity.getString(errorRes)
        )
    }

    /**
     * Example: two calls with the same resource while the first snackbar is tracked create one
     * snackbar; a different message replaces it at once.
     */
    private fun makeSnackbar(view: View, context: Context, message: String) {
        if (lastSnackbar == null) {
            makeNewSnackbar(view, context, message)
        } else if (!isSnackbarDuplicate(message)) {
            makeNewSnackbar(view, context, message)
        }
    }

    private fun makeNewSnackbar(
        view: View,
        context: Context,
        text: String
    ) {
        // Only one error snackbar is kept; the old one's callback no longer matches lastSnackbar.
        lastSnackbar?.dismiss()
        lastSnackbar = null
        val snackbar = Snackbar.make(view, prepareSnackbarText(text), Snackbar.LENGTH_SHORT).also {
            it.view.setBackgroundColor(
                ContextCompat.getColor(
                    context, ErrorSnackbarType.ERROR.backgroundColor
                )
            )
            it.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    // Once dismissed, the next call always shows, even for the same text as
                    // before; a replaced snackbar leaves its successor in place.
                    if (lastSnackbar === transientBottomBar) lastSnackbar = null
                }

                override fun onShown(sb: Snackbar) {}

            })
        }
        lastSnackbar = snackbar
        snackbar.show()
    }

    private fun prepareSnackbarText(text: String): Spanny =
        Spanny(
            text,
            ForegroundColorSpan(ContextCompat.getColor(activity, ErrorSnackbarType.ERROR.textColor))
        )

    /**
     * Compares plain text, since toString drops the color span; with no tracked snackbar, null
     * never equals text, so it returns false.
     */
    private fun isSnackbarDuplicate(text: String) =
        lastSnackbar?.let { getSnackbarText(it) } == text

    private fun getSnackbarText(snackbar: Snackbar) =
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).text.toString()
}
