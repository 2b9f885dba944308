/*
 * Each item's view type is the index of the first delegate claiming it, and that index picks the
 * delegate again for creating and binding holders; ListAdapter diffs each new list with the shared
 * callback.
 */
package com.cytetor.deafhelp.base.ui.recyclerview

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytetor.deafhelp.base.ui.recyclerview.delegate.TypeBoundAdapterDelegate

/**
 * List adapter that draws each item with the delegate bound to the item's class; the view type is
 * the delegate's position in the list of delegates.
 */
open class BaseListAdapter(
    private vararg val delegates: TypeBoundAdapterDelegate<out BaseDelegateItem>
) : ListAdapter<BaseDelegateItem, RecyclerView.ViewHolder>(DiffCallback) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Order matters when classes overlap; e.g. delegates (A, B) and a B item give view type 1.
        return delegates.indexOfFirst { it.isForItem(item) }
            .takeIf { it >= 0 } ?: throw IllegalArgumentException("No delegate for $item")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[holder.itemViewType].bindItem(getItem(position), holder)
    }

    private object DiffCallback : DiffUtil.ItemCallback<BaseDelegateItem>() {
        /**
         * Class is compared too, so items of different classes may share ids.
         */
        override fun areItemsTheSame(oldItem: BaseDelegateItem, newItem: BaseDelegateItem) =
            oldItem::class == newItem::class && oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: BaseDelegateItem, newItem: BaseDelegateItem) =
            oldItem == newItem
    }
}
