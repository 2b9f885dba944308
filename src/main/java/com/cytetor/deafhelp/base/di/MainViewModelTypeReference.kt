/*
 * Carries the MainViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.main.MainViewModel
import org.kodein.di.TypeReference

class MainViewModelTypeReference : TypeReference<MainViewModel>()
