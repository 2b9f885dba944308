/*
 * Creates a BottomNavActivityViewModel for Kodein. The receiver goes unused because this view
 * model takes no dependencies.
 */
package com.cytetor.deafhelp.base.di

import org.kodein.di.bindings.NoArgBindingKodein

internal object BottomNavActivityViewModelProvider : Function1<NoArgBindingKodein<*>, com.cytetor.deafhelp.feature.common.BottomNavActivityViewModel> {
    override fun invoke(receiver: NoArgBindingKodein<*>): com.cytetor.deafhelp.feature.common.BottomNavActivityViewModel =
            com.cytetor.deafhelp.feature.common.BottomNavActivityViewModel()
}
