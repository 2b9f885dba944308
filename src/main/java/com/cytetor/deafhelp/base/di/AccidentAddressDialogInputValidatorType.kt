/*
 * Captures AccidentAddressDialogInputValidator as a type argument, so TT can build the token that
 * finds its binding.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.accidentaddressdialog.validation.AccidentAddressDialogInputValidator

import org.kodein.di.TypeReference

class AccidentAddressDialogInputValidatorType : TypeReference<AccidentAddressDialogInputValidator>()
