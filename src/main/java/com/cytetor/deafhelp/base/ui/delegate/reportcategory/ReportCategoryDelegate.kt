/*
 * Binds a ReportCategory to an item_report_category row, showing its icon and name and passing the
 * tapped category to the callback.
 */
package com.cytetor.deafhelp.base.ui.delegate.reportcategory

import androidx.recyclerview.widget.RecyclerView
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.ui.recyclerview.delegate.TypeBoundAdapterDelegate
import com.cytetor.deafhelp.databinding.ItemReportCategoryBinding

class ReportCategoryDelegate(
    private val onCategoryClicked: (category: ReportCategory) -> Unit
) : TypeBoundAdapterDelegate<ReportCategory>(ReportCategory::class, R.layout.item_report_category) {
    override fun bind(item: ReportCategory, holder: RecyclerView.ViewHolder) {
        with(ItemReportCategoryBinding.bind(holder.itemView)) {
            holder.itemView.setOnClickListener { onCategoryClicked.invoke(item) }
            // Unlike history rows, the icon has no null case; every bind overwrites the previous
            // image.
            icon.setImageResource(item.iconRes)
            title.setText(item.categoryName)
        }
    }
}
