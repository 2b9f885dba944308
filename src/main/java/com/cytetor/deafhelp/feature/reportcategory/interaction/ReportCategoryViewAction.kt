/*
 * Defines a sealed set of ViewAction types, so a when over them can be exhaustive without an else
 * branch.
 */
package com.cytetor.deafhelp.feature.reportcategory.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.ui.delegate.reportcategory.ReportCategory

sealed class ReportCategoryViewAction : ViewAction {
    /**
     * Both fields are nullable, so whatever handles this action must cope with a missing path or
     * title.
     */
    data class OnViewCreated(
        val categoriesPath: List<String>?,
        val toolbarTitle: String?
    ) : ReportCategoryViewAction()

    data class OnCategoryClicked(
        val category: ReportCategory,
        val categoriesPath: List<String>?
    ) : ReportCategoryViewAction()

    /**
     * Carries no data, so one shared object instance stands for every click.
     */
    object OnToolbarLeftIconClicked : ReportCategoryViewAction()
    data class OnConfigurationChanged(val categoriesPath: List<String>?) : ReportCategoryViewAction()
}
