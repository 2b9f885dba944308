/*
 * Captures AddressDialogInputValidator, which AddressDialogViewModelProvider passes as its fourth
 * constructor argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.addressdialog.validation.AddressDialogInputValidator

import org.kodein.di.TypeReference

class AddressDialogInputValidatorType : TypeReference<AddressDialogInputValidator>()
