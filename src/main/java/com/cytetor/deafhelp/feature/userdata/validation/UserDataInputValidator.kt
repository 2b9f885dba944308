/*
 * Supplies the field-by-field rules for the user-data form to the base InputValidator. Each
 * UserDataInput gets a new validator list. Values are read through the enum's model property, and
 * getEnumValues hands over every field.
 */
package com.cytetor.deafhelp.feature.userdata.validation

import android.content.Context

import com.cytetor.deafhelp.base.validation.EmailValidator
import com.cytetor.deafhelp.base.validation.InputValidator
import com.cytetor.deafhelp.base.validation.PhoneValidator
import com.cytetor.deafhelp.base.validation.PrefixValidator
import com.cytetor.deafhelp.base.validation.RequiredValidator
import com.cytetor.deafhelp.base.validation.Validator

import kotlin.reflect.KProperty1

class UserDataInputValidator(private val context: Context) : InputValidator<UserDataInput, UserDataModel>() {

    override fun getValidatorsForFields(input: UserDataInput): List<Validator> {
        return when (input) {
            UserDataInput.FIRST_NAME -> listOf(RequiredValidator())
            UserDataInput.LAST_NAME -> listOf(RequiredValidator())
            UserDataInput.EMAIL -> listOf(RequiredValidator(), EmailValidator())
            // Phone is the only rule that depends on another field. Its validator is built from
            // the PREFIX entry of model, looked up again on each call, so a changed prefix changes
            // how the phone is checked.
            UserDataInput.PHONE -> listOf(RequiredValidator(), PhoneValidator(getModelProperty(UserDataInput.PREFIX, model)))
            UserDataInput.PREFIX -> listOf(RequiredValidator(), PrefixValidator(context))
        }
    }

    override fun getModelProperty(input: UserDataInput): KProperty1<UserDataModel, String> {
        return input.modelProperty
    }

    override fun getEnumValues(): Array<UserDataInput> = UserDataInput.values()

}
