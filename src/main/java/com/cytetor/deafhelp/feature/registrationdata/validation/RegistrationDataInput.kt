/*
 * Links each registration input to the String property of RegistrationDataModel holding its value,
 * so validators can read fields generically.
 */
package com.cytetor.deafhelp.feature.registrationdata.validation

import kotlin.reflect.KProperty1

enum class RegistrationDataInput(val modelProperty: KProperty1<RegistrationDataModel, String>) {
    FIRST_NAME(RegistrationDataModel::firstName),
    LAST_NAME(RegistrationDataModel::lastName),
    EMAIL(RegistrationDataModel::email),
    PHONE(RegistrationDataModel::phone),
    PREFIX(RegistrationDataModel::prefix)
}
