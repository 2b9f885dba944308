/*
 * Fetches the device location and reports it as LocationFetchResult states through a LiveData.
 * getUserLocation posts Progress, then asks the fused provider for its cached location. A cached
 * fix becomes Success, a failed task becomes Error, and a null result falls through to
 * makeLocationRequest. That method subscribes to high-accuracy updates and posts the first fix it
 * gets. Both paths store the fix in lastKnownLocation, and every call returns the same LiveData,
 * so observers of earlier calls see later states too.
 */
package com.cytetor.deafhelp.utils.location

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationGetter(private val context: Context) {

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    /**
     * One LiveData is shared by all calls. postValue lets any thread update it, but several posts
     * made before the main thread runs may reach observers only as the last one.
     */
    private val userLocationFetchState = MutableLiveData<LocationFetchResult>()
    /**
     * Updated only on Success, so it keeps the previous fix when a later fetch ends in Error.
     */
    var lastKnownLocation: Location? = null

    fun getUserLocation(): LiveData<LocationFetchResult> {
        userLocationFetchState.postValue(LocationFetchResult.Progress)
        fusedLocationClient.lastLocation
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    if (task.result == null) {
                        // No cached location, request a fresh one
                        makeLocationRequest()
                    } else {
                        task.result?.let {
                            lastKnownLocation = it
                            userLocationFetchState.postValue(LocationFetchResult.Success(it))
                        }
                    }
                } else {
                    userLocationFetchState.postValue(LocationFetchResult.Error)
                }
            }
        return userLocationFetchState
    }

    /**
     * Reached only when the cached location is null.
     */
    private fun makeLocationRequest() {
        val locationRequestCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAcailability: LocationAvailability?) {
                super.onLocationAvailability(locationAcailability)
                // Error is posted when availability is null or false, but the subscription stays
                // registered, so a later onLocationResult can still post Success.
                if (locationAcailability == null || !locationAcailability.isLocationAvailable) {
                    userLocationFetchState.postValue(LocationFetchResult.Error)
                }
            }

            override fun onLocationResult(result: LocationResult?) {
                result?.let {
                    // Removing the callback on the first non-null result makes each request
                    // deliver one fix.
                    fusedLocationClient.removeLocationUpdates(this)
                    lastKnownLocation = it.lastLocation
                    userLocationFetchState.postValue(LocationFetchResult.Success(it.lastLocation))
                } ?: userLocationFetchState.postValue(LocationFetchResult.Error)
            }
        }
        // Updates come every 20000 ms until the first result. Looper.myLooper() is the thread
        // running the completion listener, which is the main thread when no executor is given.
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = LOCATION_REQUEST_INTERVAL
        }.also { locationRequest ->
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationRequestCallback,
                Looper.myLooper()
            )
        }
    }

    companion object {
        /**
         * 20 * 1000 ms is 20 seconds.
         */
        private const val LOCATION_REQUEST_INTERVAL = 20 * 1000L
    }
}
