/*
 * The history details screen's actions: a single toolbar left icon tap.
 */
package com.cytetor.deafhelp.feature.history.details.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction

sealed class HistoryDetailsViewAction : ViewAction {
    object OnToolbarLeftIconClicked : HistoryDetailsViewAction()
}
