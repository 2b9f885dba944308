/*
 * Binds a StatefulSettingsItem to an item_statefull_settings_item row, showing its title and a
 * state label, and passes the tapped item to the callback.
 */
package com.cytetor.deafhelp.base.ui.delegate.statefullsettingsitem

import androidx.recyclerview.widget.RecyclerView
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.ui.recyclerview.delegate.TypeBoundAdapterDelegate
import com.cytetor.deafhelp.databinding.ItemStatefullSettingsItemBinding

class StatefulSettingsItemDelegate(
    private val onSettingsItemClicked: (item: StatefulSettingsItem) -> Unit
) : TypeBoundAdapterDelegate<StatefulSettingsItem>(StatefulSettingsItem::class, R.layout.item_statefull_settings_item) {
    override fun bind(item: StatefulSettingsItem, holder: RecyclerView.ViewHolder) {
    with(ItemStatefullSettingsItemBinding.bind(holder.itemView)){
        holder.itemView.setOnClickListener {
            onSettingsItemClicked.invoke(item)
        }
        title.setText(item.titleRes)
        // true shows lock_enabled, false lock_disabled; a tap leaves the label unchanged until an
        // item with the other flag is bound.
        state.setText(if (item.isEnabled) R.string.lock_enabled else R.string.lock_disabled)
    }
    }
}
