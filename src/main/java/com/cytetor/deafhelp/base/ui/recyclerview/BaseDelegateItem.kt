/*
 * Items match across list updates when both class and id agree.
 */
package com.cytetor.deafhelp.base.ui.recyclerview

/**
 * An item of a BaseListAdapter list; the id tells items of one class apart.
 */
interface BaseDelegateItem {
    val id: Long
}
