/*
 * Maps each user-data form field to the UserDataModel string property that holds its value.
 */
package com.cytetor.deafhelp.feature.userdata.validation

import kotlin.reflect.KProperty1

enum class UserDataInput(val modelProperty: KProperty1<UserDataModel, String>) {
    FIRST_NAME(UserDataModel::firstName),
    LAST_NAME(UserDataModel::lastName),
    EMAIL(UserDataModel::email),
    PHONE(UserDataModel::phone),
    PREFIX(UserDataModel::prefix)
}
