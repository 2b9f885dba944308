/*
 * Shows a HistoryItem in an item_history row: each bind wraps the recycled view in a new binding,
 * fills the time, name and icon, and sets a click listener that passes the item back.
 */
package com.cytetor.deafhelp.base.ui.delegate.history

import androidx.recyclerview.widget.RecyclerView
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.model.HistoryItem
import com.cytetor.deafhelp.base.ui.recyclerview.delegate.TypeBoundAdapterDelegate
import com.cytetor.deafhelp.databinding.ItemHistoryBinding

class HistoryDelegate(
    private val onHistoryCLicked: (item: HistoryItem) -> Unit
) : TypeBoundAdapterDelegate<HistoryItem>(HistoryItem::class, R.layout.item_history) {
    override fun bind(item: HistoryItem, holder: RecyclerView.ViewHolder) {
        with(ItemHistoryBinding.bind(holder.itemView)) {
            // Replaced on every bind, so a recycled row reports the item it now shows.
            holder.itemView.setOnClickListener {
                onHistoryCLicked.invoke(item)
            }
            time.text = item.time
            title.text = item.name
            // A null iconId clears the icon, so a recycled holder drops the previous row's image.
            item.iconId?.let {
                icon.setImageResource(it)
            } ?: icon.setImageDrawable(null)
        }
    }
}
