/*
 * Holds the dialog form's address text and nullable coordinates. Data-class equality compares
 * every field, which the mapper relies on.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog.validation

data class AccidentAddressDialogModel(
    val city: String,
    val postalCode: String,
    val street: String,
    val houseNumber: String,
    val apartmentNumber: String,
    val province: String,
    val latitude: Double?,
    val longitude: Double?
)
