// Stand-in for Google Play services location (its fused provider can't be had here): receives
// location updates and availability changes; both do nothing unless overridden.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult?) {}

    open fun onLocationAvailability(locationAvailability: LocationAvailability?) {}
}
