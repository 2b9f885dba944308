// Stand-in for the Google Maps SDK (its map renderer can't be had here): told when a MapView's
// GoogleMap is ready.
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap?)
}
