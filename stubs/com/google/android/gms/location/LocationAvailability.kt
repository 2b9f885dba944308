// Stand-in for Google Play services location (its fused provider can't be had here): whether
// locations can be had at all.
package com.google.android.gms.location

class LocationAvailability(val isLocationAvailable: Boolean)
