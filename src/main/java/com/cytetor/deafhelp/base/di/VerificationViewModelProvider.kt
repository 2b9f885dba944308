/*
 * Builds a VerificationViewModel from an untagged AppStorage and VerificationCodeUtils, each
 * looked up through dkodein when the lambda runs.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.verification.VerificationViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal val VerificationViewModelProvider: NoArgBindingKodein<Any>.() -> VerificationViewModel = {
    VerificationViewModel(
        dkodein.Instance(TT(VerificationAppStorageType()), null),
        dkodein.Instance(TT(VerificationCodeUtilsType()), null)
    )
}
