/*
 * Commands for the history details screen: a single one to navigate up.
 */
package com.cytetor.deafhelp.feature.history.details.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand

sealed class HistoryDetailsViewCommand : ViewCommand {
    object NavigateUp : HistoryDetailsViewCommand()
}
