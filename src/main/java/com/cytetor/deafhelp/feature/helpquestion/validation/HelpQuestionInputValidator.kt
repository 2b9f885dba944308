/*
 * Gives the inherited InputValidator what it needs for the help-question form: the rules for each
 * field, the property that holds each field's text, and the list of fields.
 */
package com.cytetor.deafhelp.feature.helpquestion.validation

import com.cytetor.deafhelp.base.validation.InputValidator
import com.cytetor.deafhelp.base.validation.RequiredValidator
import com.cytetor.deafhelp.base.validation.Validator
import kotlin.reflect.KProperty1

class HelpQuestionInputValidator : InputValidator<HelpQuestionInput, HelpQuestionInputModel>() {
    /**
     * Both fields get just a required check, and because this when is exhaustive, adding a new
     * enum constant will not compile until it gets its own rule list.
     */
    override fun getValidatorsForFields(input: HelpQuestionInput): List<Validator> =
        when (input) {
            HelpQuestionInput.ANSWER -> listOf(RequiredValidator())
            HelpQuestionInput.OTHER_QUESTION -> listOf(RequiredValidator())
        }

    /**
     * Reuses the accessor stored on the enum constant, so no separate field-to-property mapping is
     * kept here.
     */
    override fun getModelProperty(input: HelpQuestionInput): KProperty1<HelpQuestionInputModel, String> =
        input.modelProperty

    /**
     * Returns every constant in declaration order.
     */
    override fun getEnumValues(): Array<HelpQuestionInput> = HelpQuestionInput.values()
}
