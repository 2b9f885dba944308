/*
 * Robolectric shadow for Geocoder that answers from the shared addresses list rather than a real
 * service. getFromLocationName turns the query and each address's postal code, locality, street
 * and house number into lowercase words and keeps the addresses that match. getFromLocation keeps
 * addresses that have coordinates, nearest first by squared degree difference. Tests fill
 * addresses before a lookup, and the Resetter empties the list between tests. mainThreadLookups
 * counts position lookups made on the main looper.
 */
package com.cytetor.deafhelp.testing

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import com.cytetor.deafhelp.base.extensions.unaccented
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Stand-in for the device's geocoder, which this host does not answer by name: it answers from
 * the addresses a test or the start gives it. By name: the addresses whose words the query starts
 * (a typed prefix), or all of whose words the query holds (a full address). By position: the
 * nearest first.
 */
@Implements(Geocoder::class)
class GeocoderStandIn {

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        val query = words(locationName)
        return addresses.filter { address ->
            val known = words(listOfNotNull(address.postalCode, address.locality, address.thoroughfare, address.subThoroughfare).joinToString(" "))
            // An address matches when every query word begins one of its words, or when the query
            // holds all of its words. Take postal code 1000, locality Town, street Main Street and
            // number 5, giving the words 1000, town, main, street and 5: "mai" matches by prefix,
            // and "5 main street 1000 town north" matches by holding them all. An empty query
            // matches every address, since all() over no words is true.
            query.all { word -> known.any { it.startsWith(word) } } || query.containsAll(known)
        }.take(maxResults)
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        if (Looper.myLooper() == Looper.getMainLooper()) mainThreadLookups++
        return addresses.filter { it.hasLatitude() && it.hasLongitude() }
            .sortedBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }
            .take(maxResults)
    }

    companion object {
        val addresses = mutableListOf<Address>()

        /** Lookups by position made on the main thread, where they hold up the screen; AppTest clears it. */
        @Volatile var mainThreadLookups = 0

        @Resetter
        @JvmStatic
        fun reset() = addresses.clear()

        private fun words(text: String) =
            text.unaccented().lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
    }
}
