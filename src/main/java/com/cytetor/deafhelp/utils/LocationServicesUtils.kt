/*
 * Helps get device location turned on. It reads the system location mode and shows a dialog that
 * either opens the system location settings screen or, when no activity can show that screen,
 * tells the user to enable location by hand.
 */
package com.cytetor.deafhelp.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.cytetor.deafhelp.R

object LocationServicesUtils {
// TODO tests
    fun showEnableDialog(context: Context, onEnabled: () -> Unit) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Flag 0 lists every activity that can handle the settings intent; an empty list selects
        // the manual-instructions dialog below.
        val array = context.packageManager.queryIntentActivities(intent, 0)
        if (array.size > 0)
            AlertDialog.Builder(context)
                .setTitle(R.string.dialog_enable_location_services_title)
                .setMessage(R.string.dialog_enable_location_services_message)
                .setPositiveButton(R.string.dialog_enable_location_yes_button) { _, _ ->
                    if (startLocationSettings(context)) {
                        // Runs as soon as the settings screen is launched, not once the user has
                        // actually turned location on.
                        onEnabled()
                    }
                }
                .setNegativeButton(R.string.dialog_enable_location_nope_button, null)
                .show()
        else
            AlertDialog.Builder(context)
                .setTitle(R.string.dialog_enable_location_services_title)
                .setMessage(R.string.dialog_enable_location_manual)
                .setPositiveButton(R.string.dialog_enable_location_ok_button, null)
                .show()
    }

    private fun startLocationSettings(context: Context): Boolean {
        return try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
            true
        } catch (exception: ActivityNotFoundException) {
            // Returning false keeps onEnabled from running when the screen cannot be opened.
            false
        }
    }

    fun areLocationServicesEnabled(context: Context): Boolean {
        return try {
            val locationMode =
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (exception: Settings.SettingNotFoundException) {
            // A missing LOCATION_MODE setting is treated as enabled.
            true
        }
    }
}
