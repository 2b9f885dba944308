/*
 * Builds an intent that opens an email app with the app's support address and a chosen subject
 * already filled in.
 */
package com.cytetor.deafhelp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.cytetor.deafhelp.R

// TODO tests
class EmailCreator(private val context: Context) {

    fun createEmailIntent(@StringRes titleRes: Int): Intent {
        val intent = Intent(Intent.ACTION_SENDTO)
        // The mailto: data with ACTION_SENDTO limits handlers to email apps, and EXTRA_EMAIL must
        // be a String array.
        intent.data = Uri.parse(EMAIL_SCHEME)
        intent.putExtras(
                bundleOf(
                        Intent.EXTRA_EMAIL to arrayOf(context.getString(R.string.email_address)),
                        Intent.EXTRA_SUBJECT to context.getString(titleRes)
                )
        )
        return intent
    }

    private companion object {
        const val EMAIL_SCHEME = "mailto:"
    }
}
