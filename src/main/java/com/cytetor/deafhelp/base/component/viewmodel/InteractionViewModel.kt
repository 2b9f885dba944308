/*
 * Base view model that takes view actions through onAction and pushes view commands to observers
 * as lists. Persistent commands go through ordinary LiveData, and disposable ones go through
 * SingleLiveData.
 */
package com.cytetor.deafhelp.base.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.livedata.SingleLiveData

abstract class InteractionViewModel<VC : ViewCommand, VA : ViewAction> : BaseViewModel() {

    private val _viewCommands = MutableLiveData<List<VC>>()
    private val _disposableViewCommands = SingleLiveData<List<VC>>()

    val viewCommands: LiveData<List<VC>>
        get() = _viewCommands

    val disposableViewCommands: LiveData<List<VC>>
        get() = _disposableViewCommands

    abstract fun onAction(action: VA)

    fun postCommands(vararg commands: VC) {
        // postValue may run on any thread. If several posts happen before the main thread
        // dispatches, only the last list is delivered.
        _viewCommands.postValue(commands.asList())
    }

    fun postDisposableCommands(vararg commands: VC) {
        _disposableViewCommands.postValue(commands.asList())
    }
}
