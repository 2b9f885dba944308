/*
 * Holds the selected bottom navigation tab as LiveData of its id. setBottomNavigationTab assigns
 * value directly, so it must run on the main thread.
 */
package com.cytetor.deafhelp.feature.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cytetor.deafhelp.base.component.viewmodel.BaseViewModel
import com.cytetor.deafhelp.base.navigation.BottomNavigationTab

class BottomNavActivityViewModel : BaseViewModel() {
	
	private val _bottomNavigationTab = MutableLiveData<Int>()
	val bottomNavigationTab: LiveData<Int>
		get() = _bottomNavigationTab
	
	fun setBottomNavigationTab(tab: BottomNavigationTab) {
		_bottomNavigationTab.value = tab.id
	}
}
