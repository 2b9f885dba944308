/*
 * The commands the address screen carries out: navigation, rendering the address list, and showing
 * the toolbar, title and floating button.
 */
package com.cytetor.deafhelp.feature.address.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.feature.database.entity.AddressEntry

sealed class AddressViewCommand : ViewCommand {
    object NavigateUp : AddressViewCommand()
    data class RenderItems(val items: List<AddressEntry>) : AddressViewCommand()
    /**
     * The address is nullable, so the dialog can be opened without one.
     */
    data class NavigateToAddressDialog(val address: AddressEntry?) : AddressViewCommand()
    object NavigateToReportCategory : AddressViewCommand()

    object ShowToolbar : AddressViewCommand()
    object ShowTitle : AddressViewCommand()
    object ShowFabButton : AddressViewCommand()
}
