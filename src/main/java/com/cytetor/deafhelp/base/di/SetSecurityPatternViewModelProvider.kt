/*
 * Builds a SetSecurityPatternViewModel from AppStorage, VibratorChecker and
 * CoroutineContextProvider, resolved in that order through dkodein with null tags.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.setsecuritypattern.SetSecurityPatternViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * The CoroutineContextProvider type matches the one LocationMapViewModelProvider resolves, so both
 * get the same untagged binding.
 */
internal val SetSecurityPatternViewModelProvider: NoArgBindingKodein<Any>.() -> SetSecurityPatternViewModel = {
    SetSecurityPatternViewModel(
        dkodein.Instance(TT(SetSecurityPatternAppStorageType()), null),
        dkodein.Instance(TT(SetSecurityPatternVibratorCheckerType()), null),
        dkodein.Instance(TT(SetSecurityPatternCoroutineContextProviderType()), null)
    )
}
