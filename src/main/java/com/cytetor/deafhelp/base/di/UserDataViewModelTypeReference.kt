/*
 * Carries the UserDataViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.userdata.UserDataViewModel
import org.kodein.di.TypeReference

class UserDataViewModelTypeReference : TypeReference<UserDataViewModel>()
