/*
 * Lists the validated dialog fields, each bound to the String property of
 * AccidentAddressDialogModel it reads.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog.validation

import kotlin.reflect.KProperty1

enum class AccidentAddressDialogInput(val modelProperty: KProperty1<AccidentAddressDialogModel, String>) {
    CITY(AccidentAddressDialogModel::city),
    POSTAL_CODE(AccidentAddressDialogModel::postalCode)
}
