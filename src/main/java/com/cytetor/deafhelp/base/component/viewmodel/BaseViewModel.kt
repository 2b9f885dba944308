/*
 * Lets a view model follow LiveData with observeForever, recording each LiveData with the Observer
 * that wraps its lambda; onCleared walks that list to unsubscribe.
 */
package com.cytetor.deafhelp.base.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * Observes LiveData without a lifecycle owner; every observer is removed when the view model is
 * cleared.
 */
abstract class BaseViewModel : ViewModel() {

    private val observations = mutableListOf<Pair<LiveData<*>, Observer<*>>>()

    fun <T> observeInternal(liveData: LiveData<T>, observer: (T) -> Unit) {
        // One wrapper object is both stored and registered, so removeObserver later gets the very
        // instance it must match.
        val liveDataObserver = Observer<T> { observer(it) }
        observations.add(liveData to liveDataObserver)
        liveData.observeForever(liveDataObserver)
    }

    /**
     * The rename avoids a JVM signature clash, since the extension's receiver becomes the same
     * first parameter as in the function above.
     */
    @JvmName("observeInternalOf")
    fun <T> LiveData<T>.observeInternal(observer: (T) -> Unit) = observeInternal(this, observer)

    @Suppress("UNCHECKED_CAST")
    override fun onCleared() {
        observations.forEach { (liveData, observer) ->
            (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
        }
        observations.clear()
        super.onCleared()
    }
}
