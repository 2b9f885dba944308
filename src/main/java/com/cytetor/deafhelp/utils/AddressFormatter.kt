/*
 * Builds one-line address strings for display from optional parts, dropping every part that is
 * null or blank. formatAddress joins province, postal code with city, and street with numbers
 * using ", "; formatAddressWithGps puts a GPS line below that when both coordinates are present.
 */
package com.cytetor.deafhelp.utils

import com.cytetor.deafhelp.base.validation.PostalCodeValidator

class AddressFormatter {

    /**
     * Lowercases before removing the prefix, so "Województwo Mazowieckie" becomes "mazowieckie".
     */
    fun formatGeocodedProvinceName(geocodedProvinceName: String): String {
        return geocodedProvinceName
            .toLowerCase()
            .removePrefix("województwo")
            .trim()
    }

    fun formatAddressWithGps(
        province: String?,
        city: String?,
        postalCode: String?,
        street: String?,
        houseNumber: String?,
        apartmentNumber: String?,
        latitude: Double?,
        longitude: Double?,
    ): String {

        val formattedAddress = formatAddress(
            province,
            city,
            postalCode,
            street,
            houseNumber,
            apartmentNumber
        )

        val formattedGpsLatLng = if (latitude != null && longitude != null) {
            formatGpsLatLng(latitude, longitude)
        } else {
            null
        }
        // trim drops the dangling newline when there is no GPS line, or the leading one when the
        // address part is empty.
        return "$formattedAddress\n${formattedGpsLatLng ?: ""}".trim()
    }

    fun formatAddress(
        province: String?,
        city: String?,
        postalCode: String?,
        street: String?,
        houseNumber: String?,
        apartmentNumber: String?
    ): String {
        val streetName = listOfNotNull(
            street,
            houseNumber,
            apartmentNumber.takeIf { !it.isNullOrBlank() && !it.startsWith("lok.") }
                ?.let { "lok. $it" }
        )
            .filter { it.isNotBlank() }
            .joinToString(separator = " ")

        // The postal code is kept only when PostalCodeValidator.validate returns null for it;
        // otherwise the city stands alone.
        val cityName = listOfNotNull(
            postalCode.takeIf { !it.isNullOrBlank() && PostalCodeValidator().validate(it) == null },
            city
        )
            .filter { it.isNotBlank() }
            .joinToString(separator = " ")

        return listOf(
            province ?: "",
            cityName,
            streetName
        )
            .filter { it.isNotBlank() }
            .joinToString()
    }

    private fun formatGpsLatLng(latitude: Double, longitude: Double): String {
        return "GPS: ${formatGpsValue(latitude)} : ${formatGpsValue(longitude)}"
    }

    private fun formatGpsValue(value: Double): String {
        // %.5f follows the default locale, which may use a comma as the decimal mark; the replace
        // keeps a dot, so 52.2297 becomes "52.22970".
        return "%.5f".format(value).replace(",", ".")
    }
}
