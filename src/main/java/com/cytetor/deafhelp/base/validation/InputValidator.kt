/*
 * Validates each field of a form model and publishes the per-field results as LiveData. A subclass
 * lists the fields through an enum and maps each constant to a String property of the model and to
 * an ordered list of Validators. validateModel then builds one FormValidation per constant, in
 * getEnumValues order.
 */
package com.cytetor.deafhelp.base.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty1

abstract class InputValidator<E : Enum<*>, R : Any> {
    private val _validations: MutableLiveData<List<FormValidation<E>>> = MutableLiveData()
    val validations: LiveData<List<FormValidation<E>>>
        get() = _validations
    lateinit var model: R
    abstract fun getEnumValues(): Array<E>

    fun validateModel(model: R) {
        this.model = model
        // postValue delivers on the main thread later, so if it is called twice before delivery,
        // observers see only the last list.
        _validations.postValue(validateModelInternal(model))
    }

    private fun validateModelInternal(model: R): List<FormValidation<E>> {
        val validations = mutableListOf<FormValidation<E>>()
        getEnumValues().forEach { enumValue ->
            val inputText = getModelProperty(enumValue, model) ?: ""
            // Every validator runs, but the first error in list order wins, so blank text checked
            // by Required then Email gives error_required_field; the additional check runs only
            // when all of them pass.
            val validationResult = getValidatorsResult(enumValue, inputText)
                ?: additionalFieldValidation(enumValue, inputText)
            validations.add(FormValidation(enumValue, validationResult))
        }
        return validations
    }

    protected open fun additionalFieldValidation(input: E, text: String): Int? {
        return null
    }

    private fun getValidatorsResult(input: E, text: String): Int? {
        return getValidatorsForFields(input)
            .mapNotNull { validator ->
                validator.validate(text)
            }
            .firstOrNull()
    }

    abstract fun getValidatorsForFields(input: E): List<Validator>
    abstract fun getModelProperty(input: E): KProperty1<R, String>

    protected fun getModelProperty(input: E, model: R): String? {
        return getModelProperty(input).get(model)
    }
}
