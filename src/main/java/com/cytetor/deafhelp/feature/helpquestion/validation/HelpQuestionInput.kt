/*
 * Lists the help-question form fields, and ties each one to the model property that holds its
 * text.
 */
package com.cytetor.deafhelp.feature.helpquestion.validation

import kotlin.reflect.KProperty1

enum class HelpQuestionInput(val modelProperty: KProperty1<HelpQuestionInputModel, String>) {
    ANSWER(HelpQuestionInputModel::answer),
    OTHER_QUESTION(HelpQuestionInputModel::otherQuestion),
}
