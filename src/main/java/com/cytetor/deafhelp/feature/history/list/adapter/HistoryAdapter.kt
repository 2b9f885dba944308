/*
 * Builds a list adapter for history items from a single HistoryDelegate and passes it the
 * item-click callback given to the constructor.
 */
package com.cytetor.deafhelp.feature.history.list.adapter

import com.cytetor.deafhelp.base.model.HistoryItem
import com.cytetor.deafhelp.base.ui.delegate.history.HistoryDelegate
import com.cytetor.deafhelp.base.ui.recyclerview.BaseListAdapter

class HistoryAdapter(onHistoryCLick: (HistoryItem) -> Unit) :
    BaseListAdapter(HistoryDelegate(onHistoryCLick))
