// Stand-in for Google Play services location (its fused provider can't be had here): how often
// and how precisely updates are wanted.
package com.google.android.gms.location

class LocationRequest private constructor() {

    var priority: Int = PRIORITY_HIGH_ACCURACY

    /** Milliseconds between updates. */
    var interval: Long = 0L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}
