// Stand-in for the Google Maps SDK (its map renderer can't be had here): what the camera looks at
// and how close.
package com.google.android.gms.maps.model

data class CameraPosition(val target: LatLng, val zoom: Float)
