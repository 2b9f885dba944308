/*
 * Carries the SettingsViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.settings.SettingsViewModel
import org.kodein.di.TypeReference

class SettingsViewModelTypeReference : TypeReference<SettingsViewModel>()
