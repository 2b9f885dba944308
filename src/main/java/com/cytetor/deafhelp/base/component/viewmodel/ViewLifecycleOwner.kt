/*
 * Lets a view observe LiveData with a plain lambda, tied to its view lifecycle owner.
 */
package com.cytetor.deafhelp.base.component.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

interface ViewLifecycleOwner {

    fun getViewLifecycleOwner(): LifecycleOwner

    fun <T> LiveData<T>.observeBy(observer: (T) -> Unit) {
        // Observation stops automatically when that owner is destroyed.
        observe(getViewLifecycleOwner(), Observer { observer(it) })
    }
}
