/*
 * Holds the address dialog's values; only the five String properties named in AddressDialogInput
 * are checked by its validator.
 */
package com.cytetor.deafhelp.feature.addressdialog.validation

import com.cytetor.deafhelp.feature.database.entity.AddressEntry

data class AddressDialogModel(
    val id: Long,
    val name: String,
    val city: String,
    val postalCode: String,
    val street: String,
    val houseNumber: String,
    val apartmentNumber: String,
    val province: String,
    val icon: AddressEntry.AddressIcon,
    val latitude: Double?,
    val longitude: Double?
) {
    /**
     * Joined with single spaces, leaving out apartment number and province; e.g. 12-345, Town,
     * Main, 7 gives "12-345 Town Main 7".
     */
    val addressLine: String
        get() = "$postalCode $city $street $houseNumber"
}
