// Stand-in for the Google Maps SDK (its map renderer can't be had here): a point in degrees.
package com.google.android.gms.maps.model

/**
 * No clamping or wrapping of degrees here, unlike the SDK's LatLng.
 */
data class LatLng(val latitude: Double, val longitude: Double)
