/*
 * Gives the shared InputValidator its rules for the address dialog: which validators each input
 * gets, which model property supplies the value, and the full set of inputs.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog.validation

import com.cytetor.deafhelp.base.validation.InputValidator
import com.cytetor.deafhelp.base.validation.PostalCodeOnlyRegexValidator
import com.cytetor.deafhelp.base.validation.RequiredValidator
import com.cytetor.deafhelp.base.validation.Validator
import kotlin.reflect.KProperty1

class AccidentAddressDialogInputValidator:
    InputValidator<AccidentAddressDialogInput, AccidentAddressDialogModel>() {

    override fun getValidatorsForFields(input: AccidentAddressDialogInput): List<Validator> {
        // This when returns a value over an enum, so it must be exhaustive: a new input will not
        // compile until it is given validators here.
        return when (input) {
            AccidentAddressDialogInput.CITY -> listOf(
                RequiredValidator(),
            )
            AccidentAddressDialogInput.POSTAL_CODE -> listOf(
                PostalCodeOnlyRegexValidator()
            )
        }
    }

    override fun getModelProperty(input: AccidentAddressDialogInput): KProperty1<AccidentAddressDialogModel, String> {
        return input.modelProperty
    }

    override fun getEnumValues(): Array<AccidentAddressDialogInput> = AccidentAddressDialogInput.values()
}
