/*
 * BaseListAdapter calls isForItem to pick this delegate, createViewHolder for a plain holder
 * around the layout, then bindItem, which casts and hands the item to the subclass's bind.
 */
package com.cytetor.deafhelp.base.ui.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem
import kotlin.reflect.KClass

/**
 * Draws the items of one class with one layout.
 */
abstract class TypeBoundAdapterDelegate<T : BaseDelegateItem>(
    private val itemClass: KClass<T>,
    @LayoutRes private val layoutRes: Int
) {

    fun isForItem(item: BaseDelegateItem): Boolean = itemClass.isInstance(item)

    /**
     * Inflated against the parent for its layout params but left unattached, as RecyclerView adds
     * holders itself.
     */
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        ) {}

    /**
     * The unchecked cast holds because isForItem chose this delegate for the item.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindItem(item: BaseDelegateItem, holder: RecyclerView.ViewHolder) = bind(item as T, holder)

    abstract fun bind(item: T, holder: RecyclerView.ViewHolder)
}
