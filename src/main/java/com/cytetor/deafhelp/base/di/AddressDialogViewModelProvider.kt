/*
 * Builds an AddressDialogViewModel by resolving each of its five dependencies from the receiver's
 * dkodein, in constructor order.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.addressdialog.AddressDialogViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each Instance call passes a null tag, so only untagged bindings for these types match. The
 * arguments are positional, so their order must follow the constructor's.
 */
internal val AddressDialogViewModelProvider: NoArgBindingKodein<Any>.() -> AddressDialogViewModel = {
    AddressDialogViewModel(
        dkodein.Instance(TT(AddressDialogAddressDaoType()), null),
        dkodein.Instance(TT(AddressDialogProvinceFetcherType()), null),
        dkodein.Instance(TT(AddressDialogPlacesFetcherType()), null),
        dkodein.Instance(TT(AddressDialogInputValidatorType()), null),
        dkodein.Instance(TT(AddressDialogMapperType()), null)
    )
}
