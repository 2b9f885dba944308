/*
 * Creates view models by resolving a Kodein provider that is bound to ViewModel and tagged with
 * the requested class name.
 */
package com.cytetor.deafhelp.base.component.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.direct

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(private val kodein: Kodein) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, so each tagged binding must produce that exact class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (this.kodein.direct.dkodein.Provider<ViewModel>(TT(object : TypeReference<ViewModel>() {}), modelClass.name).invoke()) as T
}
