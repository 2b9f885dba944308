/*
 * Shows a confirmation screen for the single report passed in the navigation arguments. It turns
 * clicks into actions for ReportWarningViewModel and carries out the commands that come back.
 * Tapping Send leads to two commands: one opens the SMS app and the other shows a sent dialog.
 * Confirming that dialog switches the screen to a success state, and tapping anywhere on it then
 * navigates to the report category screen. The binding is assigned in onViewCreated, so that must
 * run before setupUi or any command that touches the views.
 */
package com.cytetor.deafhelp.feature.reportwarning

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.databinding.FragmentReportWarningBinding
import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import com.cytetor.deafhelp.feature.reportwarning.interaction.ReportWarningViewAction
import com.cytetor.deafhelp.feature.reportwarning.interaction.ReportWarningViewCommand
import com.cytetor.deafhelp.utils.messages.SmsSender
import org.kodein.di.generic.instance

class ReportWarningFragment : InteractionFragment<ReportWarningViewCommand, ReportWarningViewAction, ReportWarningViewModel>() {
    override val layoutRes = R.layout.fragment_report_warning
    override val viewModel: ReportWarningViewModel by ReportWarningFragmentViewModelProvider(this)

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity,
     * and it is told each time the SMS app is about to open.
     */
    private val appLockViewModel: AppLockActivityViewModel by ReportWarningActivityViewModelProvider(this)
    private val smsSender: SmsSender by instance()
    private val args: ReportWarningFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated; rendering a command that uses it before then throws because it is
     * lateinit.
     */
    private lateinit var binding: FragmentReportWarningBinding

    override fun hasBottomNavigation(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReportWarningBinding.bind(view)
        setupUi()
    }

    override fun renderCommand(command: ReportWarningViewCommand) {
        when (command) {
            is ReportWarningViewCommand.NavigateUp -> findNavController().navigateUp()
            is ReportWarningViewCommand.ShowSmsSentDialog -> showSmsSentDialog(requireContext(), { postAction(ReportWarningViewAction.OnSmsSentDialogPositiveClicked) })
            is ReportWarningViewCommand.OpenSmsApp -> {
                // Called before the SMS app is launched, so the shared view model knows about the
                // launch before this activity is left.
                appLockViewModel.onSmsAppOpened()
                smsSender.openSmsApp(requireContext(), command.numberRes, command.message)
            }
            is ReportWarningViewCommand.SetupUiAfterSendSms -> setupUiAfterSendSms()
            is ReportWarningViewCommand.NavigateToReportCategoryAndClearStack -> navigateToReportCategoryAndClearStack()
        }
    }

    private fun setupUi() = with(binding) {
        // The report is read from the arguments on each click and sent along with the action, so
        // the view model keeps no copy of it beforehand.
        send.setOnClickListener { postAction(ReportWarningViewAction.OnSendClicked(args.report)) }
        cancel.setOnClickListener { postAction(ReportWarningViewAction.OnCancelClicked) }
        // An icon resource of 0 means the report has no icon of its own
        if (args.report.iconRes != 0) icon.setImageResource(args.report.iconRes)
    }

    /**
     * Replaces the Send and Cancel buttons with a check icon and a sent message.
     */
    private fun setupUiAfterSendSms() = with(binding) {
        cancel.visibility = View.GONE
        send.visibility = View.GONE
        icon.setImageResource(R.drawable.ic_check)
        content.setText(R.string.report_send)
        // This is the only place the parent-layout listener is set, so tapping the screen
        // navigates only after the send has been confirmed.
        parentLayout.setOnClickListener { postAction(ReportWarningViewAction.OnParentLayoutClicked) }
    }

    private fun navigateToReportCategoryAndClearStack() {
        findNavController().safeNavigate(ReportWarningFragmentDirections.actionReportWarningFragmentToReportCategoryFragment())
    }
}
