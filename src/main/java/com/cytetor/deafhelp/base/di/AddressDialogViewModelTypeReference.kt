/*
 * Carries the AddressDialogViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.addressdialog.AddressDialogViewModel
import org.kodein.di.TypeReference

class AddressDialogViewModelTypeReference : TypeReference<AddressDialogViewModel>()
