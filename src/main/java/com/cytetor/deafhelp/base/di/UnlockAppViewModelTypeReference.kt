/*
 * Carries the UnlockAppViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.unlockapp.UnlockAppViewModel
import org.kodein.di.TypeReference

class UnlockAppViewModelTypeReference : TypeReference<UnlockAppViewModel>()
