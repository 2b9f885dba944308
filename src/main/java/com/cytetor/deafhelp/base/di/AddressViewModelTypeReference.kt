/*
 * Carries the AddressViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.address.AddressViewModel
import org.kodein.di.TypeReference

class AddressViewModelTypeReference : TypeReference<AddressViewModel>()
