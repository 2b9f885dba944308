/*
 * Decides what a report category screen shows and where a card click leads. Categories come from
 * XmlCategoryParser for the current path. View creation yields grid and toolbar setup, and a
 * configuration change yields only the grid. A click goes to the emergency tab, to a deeper level
 * of this screen or, for a leaf, to location choice with a Report. Navigation and tab changes are
 * sent with postDisposableCommands, while grid and toolbar setup use postCommands.
 */
package com.cytetor.deafhelp.feature.reportcategory

import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.model.Report
import com.cytetor.deafhelp.base.navigation.BottomNavigationTab
import com.cytetor.deafhelp.base.string.toStrRes
import com.cytetor.deafhelp.base.ui.delegate.reportcategory.ReportCategory
import com.cytetor.deafhelp.feature.reportcategory.interaction.ReportCategoryViewAction
import com.cytetor.deafhelp.feature.reportcategory.interaction.ReportCategoryViewCommand
import com.cytetor.deafhelp.utils.parser.XmlCategoryParser

class ReportCategoryViewModel(
    private val xmlCategoryParser: XmlCategoryParser
) : InteractionViewModel<ReportCategoryViewCommand, ReportCategoryViewAction>() {

    override fun onAction(action: ReportCategoryViewAction) {
        when (action) {
            is ReportCategoryViewAction.OnViewCreated -> {
                renderCategoriesAndToolbar(action.categoriesPath?.toList() ?: emptyList(), action.toolbarTitle)
            }
            is ReportCategoryViewAction.OnCategoryClicked -> {
                val category = action.category

                when {
                    // The emergency id is checked first, so that card never opens a deeper level,
                    // whatever its hasChildren value.
                    category.cardId == EMERGENCY_CALL_CARD_ID -> {
                        postDisposableCommands(ReportCategoryViewCommand.ChangeBottomNavTab(BottomNavigationTab.EMERGENCY_CALL))
                    }
                    // With path ["A"] and a clicked category "B" that has children, the next
                    // screen gets path ["A","B"] and title "B".
                    category.hasChildren -> {
                        postDisposableCommands(
                            ReportCategoryViewCommand.NavigateToSelf(
                                categoriesPath = (action.categoriesPath ?: emptyList()) + category.categoryName,
                                toolbarTitle = category.categoryName
                            )
                        )
                    }
                    else -> {
                        // Leaf categories end the walk through the tree and become a Report for
                        // the choose-location screen.
                        postDisposableCommands(
                            ReportCategoryViewCommand.NavigateToChooseLocation(
                                getReport(category, action.categoriesPath ?: emptyList())
                            )
                        )
                    }
                }
            }
            is ReportCategoryViewAction.OnToolbarLeftIconClicked -> {
                postDisposableCommands(ReportCategoryViewCommand.NavigateUp)
            }
            is ReportCategoryViewAction.OnConfigurationChanged -> {
                // Only the grid is re-sent here; the toolbar is left as it was.
                postCommands(
                    ReportCategoryViewCommand.SetupRecyclerManager(
                        spanCountRes = getSpanCount(),
                        categories = getCategories(action.categoriesPath ?: emptyList())
                    )
                )
            }
        }
    }

    private fun renderCategoriesAndToolbar(categoriesPath: List<String>, toolbarTitleArgs: String?) {
        val categories = getCategories(categoriesPath)

        // The passed title is used as is; without one, the new-report string is shown.
        val toolbarTitle =
            toolbarTitleArgs?.toStrRes() ?: R.string.new_report.toStrRes()
        // The root level shows the logo and deeper levels show a back arrow; both act through
        // OnToolbarLeftIconClicked, which navigates up.
        val toolbarIconRes =
            if (categoriesPath.isEmpty()) R.drawable.logo else R.drawable.ic_arrow_back
        // A back description is set only when a title argument exists, which navigateToSelf always
        // provides for deeper screens.
        val toolbarContentDescription =
            toolbarTitleArgs?.let { R.string.back_description.toStrRes() }

        postCommands(
            ReportCategoryViewCommand.SetupRecyclerManager(getSpanCount(), categories),
            ReportCategoryViewCommand.SetupToolbar(
                toolbarTitle,
                toolbarIconRes,
                toolbarContentDescription
            )
        )
    }

    /**
     * Returns the integer resource id; the fragment resolves it to a column count for the current
     * configuration.
     */
    private fun getSpanCount(): Int {
        return R.integer.categories_recycler_grid_column_count
    }

    /**
     * cardId must be non-null for leaf categories, because !! throws otherwise; the category list
     * is the path plus the clicked name, for example ["A"] and "B" give ["A","B"].
     */
    private fun getReport(
        category: ReportCategory,
        categoriesPath: List<String>
    ) =
        Report(
            id = category.cardId!!,
            category = categoriesPath.plus(category.categoryName),
            iconRes = category.iconRes
        )

    /**
     * The same path that the fragment keeps in its arguments selects which level of the XML tree
     * the parser returns.
     */
    private fun getCategories(path: List<String>) = xmlCategoryParser.parse(path)

    companion object {
        // The fragment builds its emergency card with this id, and onAction matches clicks on it
        // by plain string equality.
        const val EMERGENCY_CALL_CARD_ID = "EMERGENCY_CALL_CARD_ID"
    }
}
