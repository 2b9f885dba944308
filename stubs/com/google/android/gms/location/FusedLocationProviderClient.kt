// Stand-in for Google Play services location (its fused provider can't be had here): answers from
// the platform LocationManager, GPS first, then network.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    /** The newest last known location of the enabled providers, or null when there is none. */
    val lastLocation: Task<Location?>
        get() = try {
            // The fused provider blends sources; here it is just the newest fix kept by any
            // enabled platform provider.
            val newest = enabledProviders(
                LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER,
                LocationManager.FUSED_PROVIDER
            )
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            Tasks.forResult<Location?>(newest)
        } catch (e: SecurityException) {
            Tasks.forException<Location?>(e)
        }

    fun requestLocationUpdates(
        request: LocationRequest,
        callback: LocationCallback,
        looper: Looper?
    ): Task<Void?> {
        // Only the interval is used and the priority is ignored; updates come from one platform
        // provider, GPS when it is enabled, else network.
        val provider = enabledProviders(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull()
        if (provider == null) {
            callback.onLocationAvailability(LocationAvailability(false))
            return Tasks.forResult<Void?>(null)
        }
        val listener = LocationListener { location ->
            callback.onLocationResult(LocationResult(listOf(location)))
        }
        return try {
            locationManager.requestLocationUpdates(
                provider,
                request.interval,
                0f,
                listener,
                looper ?: Looper.getMainLooper()
            )
            listeners.put(callback, listener)?.let { locationManager.removeUpdates(it) }
            Tasks.forResult<Void?>(null)
        } catch (e: SecurityException) {
            Tasks.forException<Void?>(e)
        }
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult<Void?>(null)
    }

    private fun enabledProviders(vararg providers: String): List<String> =
        providers.filter { locationManager.isProviderEnabled(it) }
}
