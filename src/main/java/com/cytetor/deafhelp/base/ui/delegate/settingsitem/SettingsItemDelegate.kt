/*
 * Binds a SettingsItem to an item_settings_item row: only the title is displayed, while the whole
 * item, including its direction, goes to the callback on tap.
 */
package com.cytetor.deafhelp.base.ui.delegate.settingsitem

import androidx.recyclerview.widget.RecyclerView
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.ui.recyclerview.delegate.TypeBoundAdapterDelegate
import com.cytetor.deafhelp.databinding.ItemSettingsItemBinding

class SettingsItemDelegate(
    private val onSettingsItemClicked: (item: SettingsItem) -> Unit
) : TypeBoundAdapterDelegate<SettingsItem>(SettingsItem::class, R.layout.item_settings_item) {
    override fun bind(item: SettingsItem, holder: RecyclerView.ViewHolder) {
        with(ItemSettingsItemBinding.bind(holder.itemView)) {
            // Set again on each bind so the listener holds the item now in this holder.
            holder.itemView.setOnClickListener {
                onSettingsItemClicked.invoke(item)
            }
            title.setText(item.titleRes)
        }
    }
}
