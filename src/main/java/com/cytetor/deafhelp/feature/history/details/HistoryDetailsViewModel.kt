/*
 * Turns the details screen's single user action into a command: a tap on the left toolbar icon
 * yields NavigateUp.
 */
package com.cytetor.deafhelp.feature.history.details

import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.feature.history.details.interaction.HistoryDetailsViewAction
import com.cytetor.deafhelp.feature.history.details.interaction.HistoryDetailsViewCommand

class HistoryDetailsViewModel : InteractionViewModel<HistoryDetailsViewCommand, HistoryDetailsViewAction>() {

    /**
     * NavigateUp is posted with postDisposableCommands, and the fragment handles that command in
     * renderCommand.
     */
    override fun onAction(action: HistoryDetailsViewAction) {
        when (action) {
            HistoryDetailsViewAction.OnToolbarLeftIconClicked -> postDisposableCommands(HistoryDetailsViewCommand.NavigateUp)
        }
    }
}
