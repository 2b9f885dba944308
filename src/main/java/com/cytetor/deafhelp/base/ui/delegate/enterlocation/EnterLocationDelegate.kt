/*
 * Binds an EnterLocation item into an item_enter_location row. The icon, tint color and title all
 * come from the item's EnterLocationType, and row clicks are passed to onEnterLocationClicked.
 */
package com.cytetor.deafhelp.base.ui.delegate.enterlocation

import androidx.recyclerview.widget.RecyclerView
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.extensions.getColor
import com.cytetor.deafhelp.base.ui.recyclerview.delegate.TypeBoundAdapterDelegate
import com.cytetor.deafhelp.databinding.ItemEnterLocationBinding

class EnterLocationDelegate(
    private val onEnterLocationClicked: (EnterLocation) -> Unit
) : TypeBoundAdapterDelegate<EnterLocation>(EnterLocation::class, R.layout.item_enter_location) {

    override fun bind(item: EnterLocation, holder: RecyclerView.ViewHolder) {
        val binding = ItemEnterLocationBinding.bind(holder.itemView)
        // Set again on each bind, so a recycled row reports its current item.
        binding.root.setOnClickListener { onEnterLocationClicked(item) }
        val location = item.type
        binding.enterLocationIcon.setImageResource(location.iconRes)
        // The type holds a color resource ID, so it is resolved to a color before tinting the
        // icon.
        binding.enterLocationIcon.setColor(holder.itemView.getColor(location.backgroundColor))
        binding.title.setText(location.titleRes)
    }
}
