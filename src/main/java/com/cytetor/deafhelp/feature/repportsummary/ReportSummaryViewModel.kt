/*
 * Handles the summary screen's actions by formatting a report's category path and address for
 * display, replying with navigation up, and forwarding the report to the warning screen on the
 * done click. On that click the report's details are replaced by the user's extra text. The
 * formatting itself is delegated to the injected formatters.
 */
package com.cytetor.deafhelp.feature.repportsummary

import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.feature.repportsummary.interaction.ReportSummaryViewAction
import com.cytetor.deafhelp.feature.repportsummary.interaction.ReportSummaryViewCommand
import com.cytetor.deafhelp.base.model.Report
import com.cytetor.deafhelp.utils.AddressFormatter
import com.cytetor.deafhelp.utils.ReportFormatter

class ReportSummaryViewModel(
    private val addressFormatter: AddressFormatter,
    private val reportFormatter: ReportFormatter
) : InteractionViewModel<ReportSummaryViewCommand, ReportSummaryViewAction>() {

    override fun onAction(action: ReportSummaryViewAction) = when (action) {
        ReportSummaryViewAction.OnToolbarLeftActionClicked -> postDisposableCommands(ReportSummaryViewCommand.NavigateUp)
        is ReportSummaryViewAction.OnViewCreated -> {
            renderReportDetails(action.report)
        }
        is ReportSummaryViewAction.OnFabDoneClicked -> {
            // copy keeps every other field of the incoming report and overwrites only details, so
            // any earlier details value is replaced by whatever the input returned.
            postDisposableCommands(
                ReportSummaryViewCommand.NavigateToReportWarning(
                    action.report.copy(details = action.reportExtraInfo)
                )
            )
        }
    }


    private fun renderReportDetails(report: Report) {
        val reportPath = reportFormatter.formatReportPath(report.category)
        // accidentAddress must already be set when this screen opens, or the !! throws a
        // NullPointerException. After that check, the smart cast lets the later reads of the
        // address skip the null check.
        val reportLocation = addressFormatter.formatAddressWithGps(
            report.accidentAddress!!.province,
            report.accidentAddress.city,
            report.accidentAddress.postalCode,
            report.accidentAddress.street,
            report.accidentAddress.houseNumber,
            report.accidentAddress.apartmentNumber,
            report.accidentAddress.latitude,
            report.accidentAddress.longitude
        )
        // Unlike the two navigation replies, this reply goes through postCommands rather than
        // postDisposableCommands.
        postCommands(ReportSummaryViewCommand.RenderReportDetails(reportPath, reportLocation))
    }
}
