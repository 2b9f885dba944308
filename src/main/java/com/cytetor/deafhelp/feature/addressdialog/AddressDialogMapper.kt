/*
 * Turns the dialog's form model into an AddressEntry, copying its fields and choosing the
 * coordinates from a given location or from the model itself.
 */
package com.cytetor.deafhelp.feature.addressdialog

import com.google.android.gms.maps.model.LatLng
import com.cytetor.deafhelp.feature.addressdialog.validation.AddressDialogModel
import com.cytetor.deafhelp.feature.database.entity.AddressEntry

class AddressDialogMapper {
    fun mapModelToEntry(
        model: AddressDialogModel,
        latLng: LatLng?,
        addressFromArgs: AddressDialogModel?
    ): AddressEntry = with(model) {
        AddressEntry(
            id = id,
            name = name,
            postalCode = postalCode,
            city = city,
            street = street,
            houseNumber = houseNumber,
            apartmentNumber = apartmentNumber,
            province = province,
            latitude = latLng?.latitude ?: if (addressFromArgs == model) latitude else null,
            longitude = latLng?.longitude ?: if (addressFromArgs == model) longitude else null,
            icon = icon
        )
    }
}
