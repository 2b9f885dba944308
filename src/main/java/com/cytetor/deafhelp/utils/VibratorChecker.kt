/*
 * Reports whether the wrapped Vibrator says the device can vibrate.
 */
package com.cytetor.deafhelp.utils

import android.os.Vibrator

class VibratorChecker(private val vibrator: Vibrator) {

    val hasVibrator: Boolean
        get() = vibrator.hasVibrator()
}
