/*
 * Defines a sealed set of ViewCommand types. Each data class carries the values its handler needs,
 * and the NavigateUp object carries none, so a when over them can be exhaustive.
 */
package com.cytetor.deafhelp.feature.reportcategory.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.model.Report
import com.cytetor.deafhelp.base.navigation.BottomNavigationTab
import com.cytetor.deafhelp.base.string.RString
import com.cytetor.deafhelp.base.ui.delegate.reportcategory.ReportCategory

sealed class ReportCategoryViewCommand : ViewCommand {
    object NavigateUp : ReportCategoryViewCommand()
    /**
     * title is required but iconDescription may be null, while iconRes is a plain Int resource id.
     */
    data class SetupToolbar(val title: RString, val iconRes: Int, val iconDescription: RString?) : ReportCategoryViewCommand()
    data class NavigateToChooseLocation(val report: Report) : ReportCategoryViewCommand()
    /**
     * spanCountRes is an Int resource id passed with the categories, not a resolved span count.
     */
    data class SetupRecyclerManager(val spanCountRes: Int, val categories: List<ReportCategory>) :
        ReportCategoryViewCommand()
    data class ChangeBottomNavTab(val tab: BottomNavigationTab) : ReportCategoryViewCommand()
    /**
     * Unlike OnViewCreated, path and title here are non-null, so whoever builds this command must
     * supply both.
     */
    data class NavigateToSelf(val categoriesPath: List<String>, val toolbarTitle: String) : ReportCategoryViewCommand()
}
