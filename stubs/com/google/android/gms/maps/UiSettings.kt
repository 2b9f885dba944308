// Stand-in for the Google Maps SDK (its map renderer can't be had here): the map's on-screen
// control switches, kept as plain flags.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isCompassEnabled: Boolean = true
    var isMapToolbarEnabled: Boolean = true
    var isZoomControlsEnabled: Boolean = false
}
