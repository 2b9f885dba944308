/*
 * Shows one level of the report category tree as a grid and turns the user's taps into navigation.
 * View events (view created, configuration change, card click, toolbar left icon) are posted as
 * actions to ReportCategoryViewModel, and the commands it sends back are applied in renderCommand.
 * Deeper levels reuse this fragment by navigating to itself with a longer categoriesPath argument.
 * Emergency-call clicks also update the activity-scoped BottomNavActivityViewModel, so the host
 * can see the tab change.
 */
package com.cytetor.deafhelp.feature.reportcategory

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.getInt
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.base.navigation.BottomNavigationTab
import com.cytetor.deafhelp.base.ui.delegate.reportcategory.ReportCategory
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem
import com.cytetor.deafhelp.databinding.FragmentReportCategoryBinding
import com.cytetor.deafhelp.feature.common.BottomNavActivityViewModel
import com.cytetor.deafhelp.feature.reportcategory.adapter.ReportCategoryAdapter
import com.cytetor.deafhelp.feature.reportcategory.interaction.ReportCategoryViewAction
import com.cytetor.deafhelp.feature.reportcategory.interaction.ReportCategoryViewCommand

class ReportCategoryFragment :
    InteractionFragment<ReportCategoryViewCommand, ReportCategoryViewAction, ReportCategoryViewModel>() {

    /**
     * Assigned in onViewCreated; renderCommand and setupToolbar read it, so a toolbar or grid
     * command handled before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReportCategoryBinding
    override val layoutRes = R.layout.fragment_report_category

    /**
     * Scoped to this fragment instance, so each nested category screen on the back stack keeps its
     * own ViewModel.
     */
    override val viewModel: ReportCategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReportCategoryViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the tab set here is seen by the activity and by its other
     * fragments.
     */
    private val bottomNavActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(BottomNavActivityViewModel::class.java)
    }

    /**
     * Lazy because getString needs an attached context; its id equals the ViewModel constant,
     * which is how a click on it is told apart from parsed categories.
     */
    private val emergencyCallCategory by lazy {
        ReportCategory(
            ReportCategoryViewModel.EMERGENCY_CALL_CARD_ID,
            getString(R.string.emergency_call_report_category),
            R.drawable.ic_call, false, 1000L
        )
    }

    /**
     * categoriesPath is null or empty on the root screen, and toolbarTitle is set only by
     * navigateToSelf.
     */
    private val args: ReportCategoryFragmentArgs by navArgs()

    /**
     * One adapter instance is reused each time setupRecyclerView runs, for example after a
     * configuration change.
     */
    private val listAdapter: ReportCategoryAdapter by lazy {
        ReportCategoryAdapter(::onReportCategoryClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReportCategoryBinding.bind(view)
        setupToolbar()

        // A null path is passed on as null, and the ViewModel treats it as the top level.
        postAction(
            ReportCategoryViewAction.OnViewCreated(
                args.categoriesPath?.toList(),
                args.toolbarTitle
            )
        )
    }

    override fun renderCommand(command: ReportCategoryViewCommand) {
        when (command) {
            is ReportCategoryViewCommand.SetupRecyclerManager -> {
                setupRecyclerView(command.spanCountRes, command.categories)
            }

            is ReportCategoryViewCommand.NavigateToSelf -> {
                navigateToSelf(command.categoriesPath.toTypedArray(), command.toolbarTitle)
            }

            is ReportCategoryViewCommand.NavigateToChooseLocation -> {
                navigateToChooseLocation(command)
            }

            ReportCategoryViewCommand.NavigateUp -> {
                navigateUp()
            }

            is ReportCategoryViewCommand.ChangeBottomNavTab -> {
                // The tab is updated before navigating, so the new tab is already set when the
                // emergency screen opens.
                bottomNavActivityViewModel.setBottomNavigationTab(command.tab)

                navigateToEmergencyCallFragment(command)
            }

            is ReportCategoryViewCommand.SetupToolbar -> {
                binding.toolbar.apply {
                    // Title and description are string wrappers resolved with the toolbar's
                    // context; the description may be null.
                    setToolbarTitle(command.title.get(context))
                    setLeftActionIcon(command.iconRes)
                    setLeftIconDescription(command.iconDescription?.get(context))
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rebuilds only the grid, so the column-count resource is read again under the new
        // configuration; the toolbar stays as it is.
        postAction(ReportCategoryViewAction.OnConfigurationChanged(args.categoriesPath?.toList()))
    }

    private fun navigateToEmergencyCallFragment(command: ReportCategoryViewCommand.ChangeBottomNavTab) {
        // Other tabs only change the shared tab value and do not navigate from here.
        if (command.tab == BottomNavigationTab.EMERGENCY_CALL) {
            // The report graph answers the link at its root; popping the graph keeps one categories screen
            findNavController().navigate(
                Uri.parse("myapp://emergencyCall"),
                navOptions { popUpTo(R.id.report) { inclusive = true } }
            )
        }
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun navigateToChooseLocation(command: ReportCategoryViewCommand.NavigateToChooseLocation) {
        val toDashboard =
            ReportCategoryFragmentDirections.actionReportCategoryFragmentToChooseLocationFragment(
                command.report
            )
        findNavController().safeNavigate(toDashboard)
    }

    /**
     * Pushes another copy of this screen one level deeper; for example, path ["A"] plus a click on
     * "B" gives path ["A","B"] and title "B".
     */
    private fun navigateToSelf(categoriesPath: Array<String>, toolbarTitle: String) {
        findNavController().safeNavigate(
            ReportCategoryFragmentDirections.actionReportCategoryFragmentSelf().apply {
                setCategoriesPath(categoriesPath)
                setToolbarTitle(toolbarTitle)
            }
        )
    }

    private fun setupRecyclerView(spanCountRes: Int, items: List<BaseDelegateItem>) {
        binding.recyclerView.apply {
            // spanCountRes is a resource id, not a count, so it is resolved here; a new layout
            // manager is created on each call.
            val gridLayoutManager = GridLayoutManager(requireContext(), getInt(spanCountRes))

            layoutManager = gridLayoutManager

            adapter = listAdapter

            // Copied into a mutable list so the emergency card can be appended without changing
            // the list that came from the ViewModel.
            val categories = items.toMutableList()

            // Only the top level, where the path is null or empty, gets the emergency card, and it
            // is always placed last.
            if (args.categoriesPath.isNullOrEmpty()) {
                categories.add(emergencyCallCategory)
            }

            listAdapter.submitList(categories)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            postAction(ReportCategoryViewAction.OnToolbarLeftIconClicked)
        }
    }

    /**
     * Passed to the adapter as a function reference; it sends the current path along so the
     * ViewModel can extend it or build a report from it.
     */
    internal fun onReportCategoryClicked(clickedCategory: ReportCategory) {
        postAction(
            ReportCategoryViewAction.OnCategoryClicked(
                clickedCategory,
                args.categoriesPath?.toList()
            )
        )
    }
}
