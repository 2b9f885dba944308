/*
 * Geocodes an address built by AddressFormatter and maps the first result's administrative area to
 * a Province value. It passes that province and the result's coordinates to a callback. Every
 * failure, whether no result, an unrecognised area name or an exception, goes to the optional
 * onError.
 */
package com.cytetor.deafhelp.utils

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.cytetor.deafhelp.base.extensions.equalsUnaccented
import com.cytetor.deafhelp.base.model.Province
import timber.log.Timber

// TODO tests
class ProvinceFetcher(
    private val context: Context,
    private val geocoder: Geocoder,
    private val addressFormatter: AddressFormatter
) {

    fun fetchProvince(
        city: String,
        postalCode: String,
        street: String,
        houseNumber: String,
        apartmentNumber: String,
        onProvinceFetched: (coordinates: LatLng, province: Province) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        // get formatted location
        val formattedStreetLocation = addressFormatter.formatAddress(null, city, postalCode, street, houseNumber, apartmentNumber)
        try {
            // Asks for at most one match; the geocoder call is synchronous and may throw, which
            // the catch below handles.
            val addressList = geocoder.getFromLocationName(formattedStreetLocation, 1)
            val address = addressList?.firstOrNull()
            if (address != null) {
                // format province name
                val formattedProvinceName = addressFormatter.formatGeocodedProvinceName(address.adminArea)
                // An unrecognised province name is reported through onError.
                val foundProvince = Province.values().firstOrNull { context.getString(it.nameRes).equalsUnaccented(formattedProvinceName, true) } ?: run { onError?.invoke(); return }
                val latLng = LatLng(address.latitude, address.longitude)
                onProvinceFetched(latLng, foundProvince)
            } else {
                onError?.invoke()
            }
        } catch (e: Throwable) {
            // The catch also covers exceptions thrown inside onProvinceFetched, which then reach
            // onError as well.
            onError?.invoke()
            Timber.e(e)
        }
    }
}
