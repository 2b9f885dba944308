package com.cytetor.deafhelp.utils

import android.content.Context

/**
 * Device information for the SMS builder; no member of it is read yet.
 */
class DeviceSystemUtils(private val context: Context)
