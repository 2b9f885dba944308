/*
 * Captures the full AccidentAddressDialogViewModel type so Kodein can bind and look it up despite
 * generic erasure.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogViewModel
import org.kodein.di.TypeReference

class AccidentAddressDialogViewModelTypeReference : TypeReference<AccidentAddressDialogViewModel>()
