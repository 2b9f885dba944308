/*
 * Report category row model; a plain class, so equality is by identity, and id defaults to 0.
 */
package com.cytetor.deafhelp.base.ui.delegate.reportcategory

import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem

class ReportCategory(
    val cardId: String?,
    val categoryName: String,
    val iconRes: Int,
    val hasChildren: Boolean, override val id: Long = 0
) : BaseDelegateItem
