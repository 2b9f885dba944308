/*
 * Turns a stored history entry plus its parsed display details into the HistoryItem the list
 * shows, formatting the timestamp with the configured locale.
 */
package com.cytetor.deafhelp.feature.history.list

import com.cytetor.deafhelp.base.language.LocaleProvider
import com.cytetor.deafhelp.base.model.HistoryItem
import com.cytetor.deafhelp.base.model.HistoryItemDetails
import com.cytetor.deafhelp.feature.database.entity.HistoryEntry
import java.text.SimpleDateFormat
import java.util.Date

class HistoryListMapper(localeProvider: LocaleProvider) {

    /**
     * Uses the locale read at construction; one instance serves every call.
     */
    private val historyItemDateFormatter =
        SimpleDateFormat(HISTORY_ITEM_DATE_FORMAT, localeProvider.locale)

    /**
     * Id, type and message come from the entry, and name and icon from details; Date reads
     * entry.time as epoch milliseconds.
     */
    fun mapToHistoryItem(entry: HistoryEntry, details: HistoryItemDetails): HistoryItem {
        return HistoryItem(
            id = entry.id,
            time = historyItemDateFormatter.format(Date(entry.time)),
            type = entry.type,
            message = entry.message,
            name = details.name,
            iconId = details.iconId
        )
    }

    companion object {
        private const val HISTORY_ITEM_DATE_FORMAT = "d MMM yyyy [HH:mm:ss]"
    }
}
