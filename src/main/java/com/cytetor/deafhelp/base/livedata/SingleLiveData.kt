/*
 * Wraps each lifecycle observer in a gate that passes a value only while the pending flag is set.
 */
package com.cytetor.deafhelp.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value once: an observer that subscribes later does not get it again.
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * compareAndSet lets exactly one delivery consume the flag that setValue raised.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    /**
     * postValue also arrives here on the main thread, so posted values are marked pending too.
     */
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
