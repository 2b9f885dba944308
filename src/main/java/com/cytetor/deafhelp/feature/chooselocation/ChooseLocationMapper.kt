/*
 * Copies a stored address field by field into the argument type used by the accident address
 * dialog.
 */
package com.cytetor.deafhelp.feature.chooselocation

import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogArg
import com.cytetor.deafhelp.feature.database.entity.AddressEntry

class ChooseLocationMapper {

    /**
     * Each field maps to the field of the same name, so the dialog opens prefilled with exactly
     * the stored values.
     */
    fun mapToAccidentAddressDialogArg(addressEntry: AddressEntry) = AccidentAddressDialogArg(
        city = addressEntry.city,
        postalCode = addressEntry.postalCode,
        street = addressEntry.street,
        houseNumber = addressEntry.houseNumber,
        apartmentNumber = addressEntry.apartmentNumber,
        province = addressEntry.province,
        latitude = addressEntry.latitude,
        longitude = addressEntry.longitude
    )

}
