/*
 * Binds an AddressEntry into an item_address row of a RecyclerView, which TypeBoundAdapterDelegate
 * pairs with AddressEntry items. It shows the entry's name, a single address line that
 * AddressFormatter builds from the province, city, postal code, street and house and apartment
 * numbers, and an icon tinted with the entry's color. Row clicks are passed to onAddressClick.
 */
package com.cytetor.deafhelp.base.ui.delegate.address

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.extensions.getColor
import com.cytetor.deafhelp.base.ui.recyclerview.delegate.TypeBoundAdapterDelegate
import com.cytetor.deafhelp.databinding.ItemAddressBinding
import com.cytetor.deafhelp.feature.database.entity.AddressEntry
import com.cytetor.deafhelp.utils.AddressFormatter

class AddressDelegate(
    private val onAddressClick: (AddressEntry) -> Unit,
    private val addressFormatter: AddressFormatter
) : TypeBoundAdapterDelegate<AddressEntry>(AddressEntry::class, R.layout.item_address) {

    override fun bind(item: AddressEntry, holder: RecyclerView.ViewHolder) {
        val binding = ItemAddressBinding.bind(holder.itemView)
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener { onAddressClick(item) }
        binding.addressName.setText(item.name)
        val addressFormated = addressFormatter.formatAddress(
            province = item.province,
            city = item.city,
            postalCode = item.postalCode,
            street = item.street,
            houseNumber = item.houseNumber,
            apartmentNumber = item.apartmentNumber
        )
        // When the formatted address is blank, the line is hidden and the row shows only the name.
        binding.addressLine.isVisible = addressFormated.isNotBlank()
        binding.addressLine.setText(addressFormated)
        binding.addressIcon.setColor(holder.itemView.getColor(item.icon.colorRes))
        binding.addressIcon.setImageResource(item.icon.iconRes)
    }
}
