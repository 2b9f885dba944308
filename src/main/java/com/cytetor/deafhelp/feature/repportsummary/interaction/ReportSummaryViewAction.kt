/*
 * Sealed set of user events for the report summary screen, each a ViewAction; the done event pairs
 * an extra-info string with its Report.
 */
package com.cytetor.deafhelp.feature.repportsummary.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.model.Report

sealed class ReportSummaryViewAction : ViewAction {
    data class OnViewCreated(val report: Report) : ReportSummaryViewAction()
    object OnToolbarLeftActionClicked: ReportSummaryViewAction()
    data class OnFabDoneClicked(val reportExtraInfo: String, val report: Report) : ReportSummaryViewAction()
}
