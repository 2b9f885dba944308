/*
 * Builds an AccidentAddressDialogViewModel for Kodein by resolving its four dependencies from the
 * container and passing them straight to the constructor.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object AccidentAddressDialogViewModelProvider : Function1<NoArgBindingKodein<*>, AccidentAddressDialogViewModel> {
    /**
     * Each dependency is looked up with a null tag, so only untagged bindings match, and the
     * arguments must stay in the constructor's parameter order.
     */
    override fun invoke(receiver: NoArgBindingKodein<*>): AccidentAddressDialogViewModel =
            AccidentAddressDialogViewModel(receiver.dkodein.Instance(TT(AccidentAddressDialogProvinceFetcherType()), null), receiver.dkodein.Instance(TT(AccidentAddressDialogPlacesFetcherType()), null), receiver.dkodein.Instance(TT(AccidentAddressDialogInputValidatorType()), null), receiver.dkodein.Instance(TT(AccidentAddressDialogAddressMapperType()), null))
}
