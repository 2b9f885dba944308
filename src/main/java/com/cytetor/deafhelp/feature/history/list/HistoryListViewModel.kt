/*
 * Loads all history entries from the database, adds details parsed from XML, and posts either the
 * rendered list or an empty-state command. Observation starts in init, so it begins once, when the
 * view model is created. Item clicks come back as actions and are answered with a navigation
 * command.
 */
package com.cytetor.deafhelp.feature.history.list

import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.model.HistoryItem
import com.cytetor.deafhelp.feature.database.dao.HistoryDao
import com.cytetor.deafhelp.feature.database.entity.HistoryEntry
import com.cytetor.deafhelp.feature.history.list.interaction.HistoryListViewAction
import com.cytetor.deafhelp.feature.history.list.interaction.HistoryListViewCommand
import com.cytetor.deafhelp.utils.parser.XmlHistoryParser

class HistoryListViewModel(
    private val historyDao: HistoryDao,
    private val xmlHistoryParser: XmlHistoryParser,
    private val historyListMapper: HistoryListMapper
) : InteractionViewModel<HistoryListViewCommand, HistoryListViewAction>() {

    override fun onAction(action: HistoryListViewAction) {
        when (action) {
            is HistoryListViewAction.OnHistoryItemClicked -> {
                // Sent through postDisposableCommands, unlike the list states, which use
                // postCommands.
                postDisposableCommands(
                    HistoryListViewCommand.NavigateToHistoryDetails(
                        action.item
                    )
                )
            }
        }
    }

    init {
        renderInitialItems()
    }

    private fun renderInitialItems() {
        historyDao.getAll()
            .observeInternal { historyEntries ->
                postCommands(
                    if (historyEntries.isEmpty()) {
                        // An empty table yields only the empty-text command, and the parser is not
                        // called.
                        HistoryListViewCommand.ShowEmptyListText
                    } else {
                        HistoryListViewCommand.RenderItems(parseHistoryItems(historyEntries))
                    }
                )
            }
    }

    private fun parseHistoryItems(historyEntries: List<HistoryEntry>): List<HistoryItem> {
        // A set of distinct types, so each type is passed to the parser once even when many
        // entries share it.
        val historyIds = historyEntries.map { entry -> entry.type }.toSet()
        val historyItemDetails = xmlHistoryParser.parse(historyIds)
        // getValue throws if the parser returned no details for an entry's type, so every type
        // stored in the table must be known to the parser.
        return historyEntries.map { entry ->
            historyListMapper.mapToHistoryItem(
                entry,
                historyItemDetails.getValue(entry.type)
            )
        }
    }
}
