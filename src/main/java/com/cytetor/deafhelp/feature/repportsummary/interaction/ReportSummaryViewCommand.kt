/*
 * Sealed ViewCommands for the report summary view: render category path and location strings,
 * navigate up, or navigate onward carrying the Report.
 */
package com.cytetor.deafhelp.feature.repportsummary.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.model.Report

sealed class ReportSummaryViewCommand : ViewCommand {
    data class RenderReportDetails(val categoryPath: String, val location: String) : ReportSummaryViewCommand()
    object NavigateUp : ReportSummaryViewCommand()
    data class NavigateToReportWarning(val report: Report) : ReportSummaryViewCommand()
}
