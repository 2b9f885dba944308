/*
 * The events the address screen sends to its logic as view actions; only view creation and address
 * clicks carry data.
 */
package com.cytetor.deafhelp.feature.address.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode
import com.cytetor.deafhelp.feature.database.entity.AddressEntry

sealed class AddressViewAction : ViewAction {
    /**
     * Carries the screen mode for the screen that was just created.
     */
    data class OnViewCreated(val screenMode: AddressScreenMode) : AddressViewAction()
    object OnLeftToolbarIconClicked : AddressViewAction()
    object OnAddNewAddressClicked : AddressViewAction()
    data class OnAddressClicked(val address: AddressEntry) : AddressViewAction()
    object OnFabNextClicked : AddressViewAction()
}
