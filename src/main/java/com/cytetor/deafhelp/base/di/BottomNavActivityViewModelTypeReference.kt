/*
 * Carries the BottomNavActivityViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import org.kodein.di.TypeReference

class BottomNavActivityViewModelTypeReference : TypeReference<com.cytetor.deafhelp.feature.common.BottomNavActivityViewModel>()
