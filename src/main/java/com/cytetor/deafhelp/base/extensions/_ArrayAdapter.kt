/*
 * Replaces all of an adapter's items with newList and tells its views to redraw.
 */
package com.cytetor.deafhelp.base.extensions

import android.widget.ArrayAdapter

fun <T> ArrayAdapter<T>.refreshData(newList: List<T>) {
    clear()
    addAll(newList)
    notifyDataSetChanged()
}
