/*
 * Builds the accident address dialog argument from a geocoded Address and the map position it was
 * looked up for, tidying fields the geocoder fills unevenly.
 */
package com.cytetor.deafhelp.feature.map.util

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import com.cytetor.deafhelp.base.validation.PostalCodeValidator
import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogArg
import com.cytetor.deafhelp.utils.AddressFormatter

class LocationMapMapper(private val addressFormatter: AddressFormatter) {

  fun mapToAccidentAddress(
    address: Address,
    position: LatLng
  ): AccidentAddressDialogArg {
    // Locality and sub-locality are joined, e.g. "A" and "B" give "A B". With no locality the
    // result is empty, so the sub-admin area is used instead.
    val areaName = address.locality?.let { "$it ${address.subLocality ?: ""}" }
      .orEmpty().trim().ifEmpty { address.subAdminArea.orEmpty() }
    // The code is kept only when the validator returns null, meaning it found no error.
    val postalCode =
      address.postalCode?.takeIf { PostalCodeValidator().validate(it) == null }
    val street = if (address.thoroughfare != "Unnamed Road") address.thoroughfare else null
    // With no sub-thoroughfare the premises value is used as the house number, and premises is
    // then left null so it is not given twice.
    val houseNumber =
      if (address.subThoroughfare.isNullOrBlank()) address.premises else address.subThoroughfare
    val premises = if (address.subThoroughfare.isNullOrBlank()) null else address.premises
    val province = addressFormatter.formatGeocodedProvinceName(address.adminArea)
    return AccidentAddressDialogArg(
      areaName, postalCode, street,
      houseNumber, premises, province,
      position.latitude, position.longitude
    )
  }
}
