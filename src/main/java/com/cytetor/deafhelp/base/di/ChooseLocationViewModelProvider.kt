/*
 * Creates a ChooseLocationViewModel for Kodein from three dependencies resolved out of the
 * container: the AddressDao, the ChooseLocationMapper and the EnterLocationItemsSource.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.chooselocation.ChooseLocationMapper
import com.cytetor.deafhelp.feature.chooselocation.ChooseLocationViewModel
import com.cytetor.deafhelp.feature.chooselocation.EnterLocationItemsSource
import com.cytetor.deafhelp.feature.database.dao.AddressDao
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object ChooseLocationViewModelProvider : Function1<NoArgBindingKodein<*>, ChooseLocationViewModel> {
    override fun invoke(receiver: NoArgBindingKodein<*>): ChooseLocationViewModel =
            ChooseLocationViewModel(receiver.dkodein.Instance(TT(object : TypeReference<AddressDao>() {}), null), receiver.dkodein.Instance(TT(object : TypeReference<ChooseLocationMapper>() {}), null), receiver.dkodein.Instance(TT(object : TypeReference<EnterLocationItemsSource>() {}), null))
}
