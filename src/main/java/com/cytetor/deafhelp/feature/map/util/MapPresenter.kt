/*
 * Sets up a GoogleMap when it is ready and reports camera movement to two caller-supplied
 * callbacks. The map stays null until onMapReady runs, so moveCamera and enableMyLocationButton do
 * nothing before then. Each time the camera comes to rest, its target goes to onCameraMoveEnd and
 * the map type is chosen again from the zoom.
 */
package com.cytetor.deafhelp.feature.map.util

import android.annotation.SuppressLint
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

class MapPresenter(
  private val onCameraMoveStart: () -> Unit,
  private val onCameraMoveEnd: (LatLng) -> Unit
) : OnMapReadyCallback {

  private var map: GoogleMap? = null

  override fun onMapReady(googleMap: GoogleMap?) {
    map = googleMap
    setupMap(googleMap)
  }

  fun moveCamera(location: LatLng, zoom: Float) {
    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoom))
  }

  @SuppressLint("MissingPermission")
  fun enableMyLocationButton() {
    // The lint check is suppressed, so location permission must already be granted, or the map
    // throws a SecurityException.
    map?.isMyLocationEnabled = true
  }

  private fun setupMap(googleMap: GoogleMap?) {
    googleMap?.run {
      uiSettings.apply {
        isCompassEnabled = false
        isMapToolbarEnabled = false
        isZoomControlsEnabled = true
      }
      setOnCameraMoveStartedListener { onCameraMoveStart() }
      setOnCameraIdleListener {
        onCameraMoveEnd(cameraPosition.target)
        changeBetweenNormalAndHybridMapType()
      }
    }
  }

  // Switches to satellite imagery when zoomed in close enough
  private fun changeBetweenNormalAndHybridMapType() {
    map?.run {
      // For example, zoom 19 or more shows hybrid imagery, and 18.5 shows the normal map.
      mapType = if (cameraPosition.zoom >= MAP_HYBRID_ZOOM) {
        GoogleMap.MAP_TYPE_HYBRID
      } else {
        GoogleMap.MAP_TYPE_NORMAL
      }
    }
  }

  companion object {
    val DEFAULT_MAP_POSITION = LatLng(51.759, 19.457)
    const val MAP_HYBRID_ZOOM = 19f
    const val USER_LOCATION_ZOOM = 17f
    const val GPS_DISABLED_ZOOM = 5.5f
  }
}
