// Stand-in for the Google Maps SDK (its map renderer can't be had here): an empty FrameLayout that
// owns one GoogleMap, ready as soon as the view is created.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val googleMap = GoogleMap()

    @Suppress("UNUSED_PARAMETER")
    fun onCreate(savedInstanceState: Bundle?) {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun getMapAsync(callback: OnMapReadyCallback) {
        // Called at once; the SDK calls back later on the main thread.
        callback.onMapReady(googleMap)
    }
}
