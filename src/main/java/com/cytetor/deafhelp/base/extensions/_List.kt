/*
 * Replaces the contents in place, keeping the same list object.
 */
package com.cytetor.deafhelp.base.extensions

fun <T> MutableList<T>.clearAndAdd(list: List<T>) {
    clear()
    addAll(list)
}
