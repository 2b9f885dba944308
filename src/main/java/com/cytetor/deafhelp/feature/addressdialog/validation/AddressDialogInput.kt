/*
 * Maps each validated address dialog field to the String property of AddressDialogModel that holds
 * its value.
 */
package com.cytetor.deafhelp.feature.addressdialog.validation

import kotlin.reflect.KProperty1

enum class AddressDialogInput(val modelProperty: KProperty1<AddressDialogModel, String>) {

    NAME(AddressDialogModel::name),

    CITY(AddressDialogModel::city),

    POSTAL_CODE(AddressDialogModel::postalCode),

    HOUSE_NUMBER(AddressDialogModel::houseNumber),

    PROVINCE(AddressDialogModel::province)
}
