/*
 * Builds a ResetPasswordDialogViewModel from one untagged AppStorage instance, looked up through
 * dkodein by the ResetPasswordAppStorageType token.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.resetpassworddialog.ResetPasswordDialogViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal val ResetPasswordDialogViewModelProvider: NoArgBindingKodein<Any>.() -> ResetPasswordDialogViewModel = {
    ResetPasswordDialogViewModel(dkodein.Instance(TT(ResetPasswordAppStorageType()), null))
}
