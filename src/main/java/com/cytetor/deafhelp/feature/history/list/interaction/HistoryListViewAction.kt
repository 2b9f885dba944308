/*
 * Defines the one user action of the history list screen: a tap on a row, which carries its
 * HistoryItem.
 */
package com.cytetor.deafhelp.feature.history.list.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.model.HistoryItem

sealed class HistoryListViewAction : ViewAction {
    data class OnHistoryItemClicked(
        val item: HistoryItem
    ) : HistoryListViewAction()
}
