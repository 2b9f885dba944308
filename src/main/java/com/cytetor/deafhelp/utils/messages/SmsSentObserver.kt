/*
 * Opens the messaging app with a prefilled text, then watches the SMS provider to bring the user
 * back once a new sent message appears. openSmsAppAndObserve starts the app, registers this
 * observer and records the newest sent-message id as a baseline. onChange compares each change
 * against that id. On a higher id it relaunches MainActivity and unregisters, and onDestroy
 * unregisters when the activity goes away first.
 */
package com.cytetor.deafhelp.utils.messages

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import android.util.Log
import androidx.annotation.StringRes
import com.cytetor.deafhelp.feature.main.MainActivity

/**
 * The main-looper Handler makes onChange run on the main thread.
 */
class SmsSentObserver(private val activity: Activity) : ContentObserver(Handler(Looper.getMainLooper())) {
    /**
     * Baseline id, or -1 when no sent message existed.
     */
    private var lastSmsId: Long = -1

    fun openSmsAppAndObserve(@StringRes numberRes: Int, message: String) {
        val uri = Uri.parse("smsto:${activity.getString(numberRes)}")
        val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
            putExtra("sms_body", message)
        }
        activity.startActivity(intent)

        activity.contentResolver.registerContentObserver(
            Telephony.Sms.CONTENT_URI,
            true,
            this
        )
        lastSmsId = getLastSmsId(activity.contentResolver)
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val currentSmsId = getLastSmsId(activity.contentResolver)
        // Other provider changes leave the ids equal, so they keep the observer registered.
        if (currentSmsId > lastSmsId) {
            Log.d("SMS_DEBUG", "Wykryto nowy wysłany SMS")
            returnToApp()
            activity.contentResolver.unregisterContentObserver(this)
        }
    }

    // Id of the newest message of type 2 (sent), or -1 if none
    private fun getLastSmsId(contentResolver: ContentResolver): Long {
        // The sort order ends in "LIMIT 1", so at most one row, the highest _id, is read.
        var lastId: Long = -1
        val cursor = contentResolver.query(
            Telephony.Sms.CONTENT_URI,
            arrayOf("_id"),
            "type = ?",
            arrayOf("2"),
            "_id DESC LIMIT 1"
        )
        cursor?.use {
            if (it.moveToFirst()) {
                lastId = it.getLong(it.getColumnIndexOrThrow("_id"))
            }
        }
        return lastId
    }

    private fun returnToApp() {
        // These flags bring the existing MainActivity forward instead of stacking a new copy.
        val returnIntent = Intent(activity, MainActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        activity.startActivity(returnIntent)
    }

    fun onDestroy() {
        activity.contentResolver.unregisterContentObserver(this)
    }
}
