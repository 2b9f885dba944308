/*
 * Lists the commands the history list screen can receive: draw a list of items, show the
 * empty-list text instead, or open details for one chosen item.
 */
package com.cytetor.deafhelp.feature.history.list.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.base.model.HistoryItem

sealed class HistoryListViewCommand : ViewCommand {
    data class RenderItems(val items: List<HistoryItem>) :
        HistoryListViewCommand()

    object ShowEmptyListText : HistoryListViewCommand()
    data class NavigateToHistoryDetails(val historyItem: HistoryItem) : HistoryListViewCommand()
}
