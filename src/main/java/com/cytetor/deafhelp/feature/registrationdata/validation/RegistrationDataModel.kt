/*
 * Registration form values; only String fields can map to validated inputs.
 */
package com.cytetor.deafhelp.feature.registrationdata.validation

data class RegistrationDataModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val prefix: String,
    val phone: String,
    val isRodoChecked: Boolean
)
