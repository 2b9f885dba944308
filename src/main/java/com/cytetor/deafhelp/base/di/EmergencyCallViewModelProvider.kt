/*
 * Creates an EmergencyCallViewModel for Kodein without consulting the container, since its
 * constructor takes no arguments.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.emergencycall.EmergencyCallViewModel
import org.kodein.di.bindings.NoArgBindingKodein

internal object EmergencyCallViewModelProvider : Function1<NoArgBindingKodein<*>, EmergencyCallViewModel> {
    override fun invoke(receiver: NoArgBindingKodein<*>): EmergencyCallViewModel =
            EmergencyCallViewModel()
}
