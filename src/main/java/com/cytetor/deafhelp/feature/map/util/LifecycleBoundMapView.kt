/*
 * Forwards the owner's start, resume, pause and stop events to the MapView, so it follows its host
 * once this object is built.
 */
package com.cytetor.deafhelp.feature.map.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.MapView

class LifecycleBoundMapView(
  lifecycleOwner: LifecycleOwner,
  private val mapView: MapView
) : LifecycleObserver {

  init {
    // If the owner is already started or resumed here, the registry replays the missed events, so
    // the map still gets onStart and onResume.
    lifecycleOwner.lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  private fun onStart() = mapView.onStart()

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  private fun onResume() = mapView.onResume()

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  private fun onPause() = mapView.onPause()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  private fun onStop() = mapView.onStop()
}
