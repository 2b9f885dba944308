/*
 * Holds the two text values of the help-question form so they can be validated.
 */
package com.cytetor.deafhelp.feature.helpquestion.validation

data class HelpQuestionInputModel(
    val answer: String,
    val otherQuestion: String
)
