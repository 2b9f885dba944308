/*
 * A list adapter for address entries that hands every item to one AddressDelegate, along with the
 * click callback and the address formatter.
 */
package com.cytetor.deafhelp.feature.address.adapter

import com.cytetor.deafhelp.base.ui.delegate.address.AddressDelegate
import com.cytetor.deafhelp.base.ui.recyclerview.BaseListAdapter
import com.cytetor.deafhelp.feature.database.entity.AddressEntry
import com.cytetor.deafhelp.utils.AddressFormatter

class AddressAdapter(
    onAddressClick: (AddressEntry) -> Unit,
    addressFormatter: AddressFormatter
) : BaseListAdapter(AddressDelegate(onAddressClick, addressFormatter))
