// Stand-in for the Google Maps SDK (its map renderer can't be had here): keeps the camera, map type
// and settings; moving the camera reports a finished move to the camera listeners.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class GoogleMap internal constructor() {

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            const val REASON_GESTURE = 1
        }
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set

    val uiSettings: UiSettings = UiSettings()

    var mapType: Int = MAP_TYPE_NORMAL

    var isMyLocationEnabled: Boolean = false

    private var cameraMoveStartedListener: OnCameraMoveStartedListener? = null
    private var cameraIdleListener: OnCameraIdleListener? = null

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener) {
        cameraMoveStartedListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener) {
        cameraIdleListener = listener
    }

    /** Moves the camera at once, then reports it the way a finished drag would be reported. */
    fun animateCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom)
        // The SDK moves the camera over time and reports a move started by code as
        // REASON_DEVELOPER_ANIMATION, not REASON_GESTURE.
        cameraMoveStartedListener?.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE)
        cameraIdleListener?.onCameraIdle()
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_HYBRID = 4
    }
}
