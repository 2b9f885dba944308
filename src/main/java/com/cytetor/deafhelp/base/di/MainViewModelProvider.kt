/*
 * Supplies a new MainViewModel each time it runs and needs nothing from dkodein.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.main.MainViewModel

import org.kodein.di.bindings.NoArgBindingKodein

internal val MainViewModelProvider: NoArgBindingKodein<Any>.() -> MainViewModel = {
    MainViewModel()
}
