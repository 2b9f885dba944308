/*
 * Chooses which validators run for each registration input, and gives the InputValidator base each
 * input's model property and the full list of inputs.
 */
package com.cytetor.deafhelp.feature.registrationdata.validation

import android.content.Context
import com.cytetor.deafhelp.base.validation.EmailValidator
import com.cytetor.deafhelp.base.validation.InputValidator
import com.cytetor.deafhelp.base.validation.PhoneValidator
import com.cytetor.deafhelp.base.validation.PrefixValidator
import com.cytetor.deafhelp.base.validation.RequiredValidator
import com.cytetor.deafhelp.base.validation.Validator

class RegistrationDataInputValidator(
    private val context: Context
) : InputValidator<RegistrationDataInput, RegistrationDataModel>() {

    override fun getValidatorsForFields(input: RegistrationDataInput): List<Validator> {
        // The when is an exhaustive expression with no else branch, so adding an input constant
        // will not compile until it gets a branch here.
        return when (input) {
            RegistrationDataInput.FIRST_NAME ->
                listOf(RequiredValidator())
            RegistrationDataInput.LAST_NAME ->
                listOf(RequiredValidator())
            RegistrationDataInput.EMAIL ->
                listOf(
                    RequiredValidator(),
                    EmailValidator()
                )
            RegistrationDataInput.PHONE ->
                listOf(
                    RequiredValidator(),
                    PhoneValidator(getModelProperty(RegistrationDataInput.PREFIX, model))
                )
            RegistrationDataInput.PREFIX ->
                listOf(
                    RequiredValidator(),
                    PrefixValidator(context)
                )
        }
    }

    override fun getModelProperty(input: RegistrationDataInput) = input.modelProperty

    /**
     * Lists all inputs in declaration order.
     */
    override fun getEnumValues() = RegistrationDataInput.values()
}
