/*
 * Turns the dialog's form model into an AccidentAddress, copying the text fields directly and
 * choosing coordinates separately.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog.util

import com.google.android.gms.maps.model.LatLng
import com.cytetor.deafhelp.base.model.AccidentAddress
import com.cytetor.deafhelp.feature.accidentaddressdialog.validation.AccidentAddressDialogModel

class AccidentAddressMapper {

    fun mapToAccidentAddress(
        model: AccidentAddressDialogModel,
        latLng: LatLng?,
        addressFromArgs: AccidentAddressDialogModel?
    ): AccidentAddress {
        return AccidentAddress(
            city = model.city,
            postalCode = model.postalCode,
            street = model.street,
            houseNumber = model.houseNumber,
            apartmentNumber = model.apartmentNumber,
            province = model.province,
            latitude = latLng?.latitude ?: if (addressFromArgs == model) model.latitude else null,
            longitude = latLng?.longitude ?: if (addressFromArgs == model) model.longitude else null
        )
    }
}
