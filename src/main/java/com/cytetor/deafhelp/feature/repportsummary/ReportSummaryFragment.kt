/*
 * Shows a summary of a Report received through navigation arguments and lets the user add extra
 * details before going on to the warning screen. Clicks on the toolbar and the next button become
 * actions posted to ReportSummaryViewModel. The view model's replies come back through
 * renderCommand, which either navigates or fills in the category and location text. The view
 * binding has to exist before any command is rendered, so onViewCreated binds first and posts
 * OnViewCreated last.
 */
package com.cytetor.deafhelp.feature.repportsummary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.getInputText
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.base.model.Report
import com.cytetor.deafhelp.databinding.FragmentReportSummaryBinding
import com.cytetor.deafhelp.feature.repportsummary.interaction.ReportSummaryViewAction
import com.cytetor.deafhelp.feature.repportsummary.interaction.ReportSummaryViewCommand

class ReportSummaryFragment : InteractionFragment<ReportSummaryViewCommand, ReportSummaryViewAction, ReportSummaryViewModel>() {

    /**
     * Lazy so the factory is only used once the fragment is attached and the view model is first
     * read.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ReportSummaryViewModel::class.java)
    }
    override val layoutRes = R.layout.fragment_report_summary
    /**
     * Holds the Report passed into this screen. The next-button click sends this original report,
     * and the typed extra text travels beside it in the action rather than being stored here.
     */
    private val args: ReportSummaryFragmentArgs by navArgs()
    private lateinit var binding: FragmentReportSummaryBinding

    override fun renderCommand(command: ReportSummaryViewCommand) {
        when (command) {
            ReportSummaryViewCommand.NavigateUp -> findNavController().navigateUp()
            is ReportSummaryViewCommand.NavigateToReportWarning -> navigateToReportWarning(command.report)
            is ReportSummaryViewCommand.RenderReportDetails -> {
                // Both texts arrive already formatted by the view model, so this branch only
                // copies them into the views.
                binding.reportCategory.text = command.categoryPath
                binding.reportLocation.text = command.location
            }
        }
    }

    private fun navigateToReportWarning(report: Report) {
        findNavController().safeNavigate(
            ReportSummaryFragmentDirections.actionReportSummaryFragmentToReportWarningFragment(
                report
            )
        )
    }

    private fun setupListeners() {
        // The input is read when the click happens, so the text sent is whatever the user typed
        // last.
        binding.fabNext.setOnClickListener {
            postAction(
                ReportSummaryViewAction.OnFabDoneClicked(
                    binding.reportExtraInfoInput.getInputText(),
                    args.report
                )
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            postAction(ReportSummaryViewAction.OnToolbarLeftActionClicked)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated view. This has to come before the listeners and the first
        // action, because both lead to code that reads binding, and reading a lateinit before it
        // is set would throw.
        binding = FragmentReportSummaryBinding.bind(view)
        setupToolbar()
        setupListeners()
        postAction(ReportSummaryViewAction.OnViewCreated(args.report))
    }
}
