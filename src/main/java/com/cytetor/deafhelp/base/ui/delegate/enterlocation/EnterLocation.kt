/*
 * List item that pairs a stable id with the way a location is entered.
 */
package com.cytetor.deafhelp.base.ui.delegate.enterlocation

import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem

data class EnterLocation(
    override val id: Long,
    val type: EnterLocationType
) : BaseDelegateItem
