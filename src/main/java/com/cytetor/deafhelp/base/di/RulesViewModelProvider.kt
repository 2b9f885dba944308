/*
 * Creates a RulesViewModel with no arguments, so it never uses the dkodein receiver.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.rules.RulesViewModel

import org.kodein.di.bindings.NoArgBindingKodein

internal val RulesViewModelProvider: NoArgBindingKodein<Any>.() -> RulesViewModel = {
    RulesViewModel()
}
