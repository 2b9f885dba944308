/*
 * Supplies the two fixed entry options, map and manual, shown at the top of the location list.
 */
package com.cytetor.deafhelp.feature.chooselocation

import com.cytetor.deafhelp.base.ui.delegate.enterlocation.EnterLocation
import com.cytetor.deafhelp.base.ui.delegate.enterlocation.EnterLocationType
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem

class EnterLocationItemsSource {

    /**
     * Each call returns a new list holding the same two item instances.
     */
    fun getEnterLocationItems(): List<BaseDelegateItem> = listOf(fromMap, enterManually)

    private val fromMap = EnterLocation(1000, EnterLocationType.FROM_MAP)
    private val enterManually = EnterLocation(1001, EnterLocationType.MANUALLY)

}
