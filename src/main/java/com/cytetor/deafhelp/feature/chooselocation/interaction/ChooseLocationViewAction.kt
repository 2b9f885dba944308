/*
 * Lists the user inputs on the choose-location screen as a sealed hierarchy, so a `when` over them
 * can be exhaustive.
 */
package com.cytetor.deafhelp.feature.chooselocation.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.base.model.Report
import com.cytetor.deafhelp.base.ui.delegate.enterlocation.EnterLocationType
import com.cytetor.deafhelp.feature.database.entity.AddressEntry

sealed class ChooseLocationViewAction : ViewAction {
    /**
     * Both click actions carry the current Report along with what was tapped.
     */
    data class OnEnterLocationClicked(val report: Report,
                                      val enterLocationType: EnterLocationType) : ChooseLocationViewAction()

    data class OnAddressClicked(val report: Report, val address: AddressEntry) : ChooseLocationViewAction()

    object OnLeftToolbarIconClicked : ChooseLocationViewAction()
}
