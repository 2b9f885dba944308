/*
 * Configures address dialog validation for the generic InputValidator base by answering three
 * lookups: which validators apply to a field, which AddressDialogModel property holds its text,
 * and which fields exist.
 */
package com.cytetor.deafhelp.feature.addressdialog.validation

import com.cytetor.deafhelp.base.validation.InputValidator
import com.cytetor.deafhelp.base.validation.PostalCodeValidator
import com.cytetor.deafhelp.base.validation.RequiredValidator
import com.cytetor.deafhelp.base.validation.Validator
import kotlin.reflect.KProperty1

class AddressDialogInputValidator : InputValidator<AddressDialogInput, AddressDialogModel>() {

    /**
     * The when has no else branch, so adding an AddressDialogInput entry fails compilation until
     * it gets validators here.
     */
    override fun getValidatorsForFields(input: AddressDialogInput): List<Validator> = when (input) {
        AddressDialogInput.NAME -> listOf(RequiredValidator())
        AddressDialogInput.CITY -> listOf(RequiredValidator())
        AddressDialogInput.POSTAL_CODE -> listOf(PostalCodeValidator())
        AddressDialogInput.HOUSE_NUMBER -> listOf(RequiredValidator())
        AddressDialogInput.PROVINCE -> listOf(RequiredValidator())
    }

    override fun getModelProperty(input: AddressDialogInput): KProperty1<AddressDialogModel, String> =
        input.modelProperty

    override fun getEnumValues(): Array<AddressDialogInput> = AddressDialogInput.values()
}
