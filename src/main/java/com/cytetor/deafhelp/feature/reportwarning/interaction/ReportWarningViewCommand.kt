/*
 * Lists the commands the report-warning screen renders: two navigations, the sent-SMS dialog, a
 * step that sets up the UI after sending, and opening an SMS app whose number comes as a string
 * resource id rather than the number itself.
 */
package com.cytetor.deafhelp.feature.reportwarning.interaction

import androidx.annotation.StringRes
import com.cytetor.deafhelp.base.component.interaction.ViewCommand

sealed class ReportWarningViewCommand : ViewCommand {
    object NavigateUp : ReportWarningViewCommand()
    object NavigateToReportCategoryAndClearStack : ReportWarningViewCommand()
    object ShowSmsSentDialog : ReportWarningViewCommand()
    object SetupUiAfterSendSms : ReportWarningViewCommand()
    data class OpenSmsApp(
        @StringRes val numberRes: Int,
        val message: String
    ) : ReportWarningViewCommand()
}
