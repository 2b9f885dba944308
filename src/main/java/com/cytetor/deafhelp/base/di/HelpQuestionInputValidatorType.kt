/*
 * Captures HelpQuestionInputValidator, which is resolved as HelpQuestionViewModel's second
 * argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.helpquestion.validation.HelpQuestionInputValidator

import org.kodein.di.TypeReference

class HelpQuestionInputValidatorType : TypeReference<HelpQuestionInputValidator>()
