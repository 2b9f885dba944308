/*
 * Holds the form's entered values, plus an isRodoChecked flag that no UserDataInput field maps to.
 */
package com.cytetor.deafhelp.feature.userdata.validation

data class UserDataModel(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
        val prefix: String,
        val isRodoChecked: Boolean
)
