/*
 * Turns the report screen's actions into commands. Send builds the message, keeps a history entry
 * and asks the view to open the SMS app and show a dialog. Confirming the dialog stores that entry
 * and switches the UI to its sent state. The entry is shared between sending and saving, so
 * OnSendClicked must come before OnSmsSentDialogPositiveClicked.
 */
package com.cytetor.deafhelp.feature.reportwarning

import androidx.lifecycle.viewModelScope
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.coroutine.CoroutineContextProvider
import com.cytetor.deafhelp.base.model.Report
import com.cytetor.deafhelp.feature.database.dao.HistoryDao
import com.cytetor.deafhelp.feature.database.entity.HistoryEntry
import com.cytetor.deafhelp.feature.reportwarning.interaction.ReportWarningViewAction
import com.cytetor.deafhelp.feature.reportwarning.interaction.ReportWarningViewCommand
import com.cytetor.deafhelp.utils.messages.SmsSender
import kotlinx.coroutines.launch

class ReportWarningViewModel(
    private val historyDao: HistoryDao,
    private val smsSender: SmsSender,
    private val coroutineContextProvider: CoroutineContextProvider
) : InteractionViewModel<ReportWarningViewCommand, ReportWarningViewAction>() {

    /**
     * Set only by sendReportSms; reading it before any send throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var smsSentResult: HistoryEntry

    override fun onAction(action: ReportWarningViewAction) {
        when (action) {
            is ReportWarningViewAction.OnSendClicked -> sendReportSms(action.report)
            is ReportWarningViewAction.OnCancelClicked -> postDisposableCommands(ReportWarningViewCommand.NavigateUp)
            is ReportWarningViewAction.OnSmsSentDialogPositiveClicked -> {
                // History is written only after the dialog is confirmed, not when the SMS app
                // opens.
                saveReportToDatabase()
                postCommands(ReportWarningViewCommand.SetupUiAfterSendSms)
            }
            is ReportWarningViewAction.OnParentLayoutClicked -> postCommands(ReportWarningViewCommand.NavigateToReportCategoryAndClearStack)
        }
    }

    private fun sendReportSms(report: Report) {
        val message = smsSender.buildNewReportMessage(report)
        // The timestamp is in epoch milliseconds and is taken when Send is clicked, not when the
        // entry is saved.
        smsSentResult = HistoryEntry(System.currentTimeMillis(), report.id, message)
        postCommands(
            ReportWarningViewCommand.OpenSmsApp(R.string.emergency_number, message),
            ReportWarningViewCommand.ShowSmsSentDialog
        )
    }

    private fun saveReportToDatabase() {
        // Runs in viewModelScope, so an insert still pending is cancelled if the view model is
        // cleared.
        viewModelScope.launch(coroutineContextProvider.main) {
            historyDao.insert(smsSentResult)
        }
    }
}
