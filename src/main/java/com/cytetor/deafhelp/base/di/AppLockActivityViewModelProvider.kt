/*
 * Creates an AppLockActivityViewModel for Kodein and supplies it the AppStorage instance resolved
 * from the container.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import com.cytetor.deafhelp.utils.AppStorage
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object AppLockActivityViewModelProvider : Function1<NoArgBindingKodein<*>, AppLockActivityViewModel> {
    override fun invoke(receiver: NoArgBindingKodein<*>): AppLockActivityViewModel =
            AppLockActivityViewModel(receiver.dkodein.Instance(TT(object : TypeReference<AppStorage>() {}), null))
}
