/*
 * Carries the full RegistrationDataViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.registrationdata.RegistrationDataViewModel
import org.kodein.di.TypeReference

class RegistrationDataViewModelTypeReference : TypeReference<RegistrationDataViewModel>()
