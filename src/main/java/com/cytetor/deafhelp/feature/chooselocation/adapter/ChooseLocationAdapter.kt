/*
 * Sets up the list adapter for the choose-location screen, which shows enter-location rows and
 * saved address rows, each drawn by its own delegate registered with BaseListAdapter.
 */
package com.cytetor.deafhelp.feature.chooselocation.adapter

import com.cytetor.deafhelp.base.ui.delegate.address.AddressDelegate
import com.cytetor.deafhelp.base.ui.delegate.enterlocation.EnterLocation
import com.cytetor.deafhelp.base.ui.delegate.enterlocation.EnterLocationDelegate
import com.cytetor.deafhelp.base.ui.recyclerview.BaseListAdapter
import com.cytetor.deafhelp.feature.database.entity.AddressEntry
import com.cytetor.deafhelp.utils.AddressFormatter

/**
 * Nothing is stored here: each callback goes straight to the delegate for its row type, and only
 * AddressDelegate gets the formatter.
 */
class ChooseLocationAdapter(
    onEnterLocationClicked: (EnterLocation) -> Unit,
    onAddressClicked: (AddressEntry) -> Unit,
    addressFormatter: AddressFormatter,
) : BaseListAdapter(EnterLocationDelegate(onEnterLocationClicked),
    AddressDelegate(onAddressClicked, addressFormatter))
