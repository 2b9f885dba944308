// Stand-in for the Google Maps SDK (its map renderer can't be had here): where a camera move goes.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)
