/*
 * Wraps a BaseListAdapter around one ReportCategoryDelegate and hands the click callback straight
 * to that delegate.
 */
package com.cytetor.deafhelp.feature.reportcategory.adapter

import com.cytetor.deafhelp.base.ui.delegate.reportcategory.ReportCategory
import com.cytetor.deafhelp.base.ui.delegate.reportcategory.ReportCategoryDelegate
import com.cytetor.deafhelp.base.ui.recyclerview.BaseListAdapter

/**
 * onCategoryClicked is a plain constructor parameter, not a property, so the adapter keeps no
 * reference to it and only the delegate holds it.
 */
class ReportCategoryAdapter(
    onCategoryClicked: (ReportCategory) -> Unit
) : BaseListAdapter(ReportCategoryDelegate(onCategoryClicked))
