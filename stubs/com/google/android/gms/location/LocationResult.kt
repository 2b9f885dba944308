// Stand-in for Google Play services location (its fused provider can't be had here): the
// locations delivered by one update, oldest first.
package com.google.android.gms.location

import android.location.Location

class LocationResult(val locations: List<Location>) {
    /**
     * Throws on an empty list; the library returns null.
     */
    val lastLocation: Location
        get() = locations.last()
}
