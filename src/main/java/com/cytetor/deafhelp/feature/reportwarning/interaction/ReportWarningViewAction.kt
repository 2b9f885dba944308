/*
 * Lists the events the report-warning screen posts: a send click carrying the Report, and clicks
 * without arguments on cancel, the parent layout and the sent-SMS dialog's positive button.
 */
package com.cytetor.deafhelp.feature.reportwarning.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.model.Report

sealed class ReportWarningViewAction : ViewAction {
    data class OnSendClicked(val report: Report) : ReportWarningViewAction()
    object OnCancelClicked : ReportWarningViewAction()
    object OnParentLayoutClicked : ReportWarningViewAction()
    object OnSmsSentDialogPositiveClicked : ReportWarningViewAction()
}
