// Stand-in for Google Play services location (its fused provider can't be had here): the entry
// point that hands out a FusedLocationProviderClient.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
