/*
 * Turns the fragment's actions into commands and keeps the location list current. On creation it
 * starts watching every stored address. Each emission rebuilds the list as the fixed entry options
 * followed by the addresses, then posts RenderItems. An address tap leads to the address dialog
 * prefilled through the mapper. An entry-option tap branches on its type, to the map screen or to
 * an empty dialog.
 */
package com.cytetor.deafhelp.feature.chooselocation

import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.ui.delegate.enterlocation.EnterLocationType
import com.cytetor.deafhelp.feature.chooselocation.interaction.ChooseLocationViewAction
import com.cytetor.deafhelp.feature.chooselocation.interaction.ChooseLocationViewCommand
import com.cytetor.deafhelp.feature.database.dao.AddressDao
import com.cytetor.deafhelp.feature.database.entity.AddressEntry

class ChooseLocationViewModel(
    private val addressDao: AddressDao,
    private val chooseLocationMapper: ChooseLocationMapper,
    private val enterLocationItemsSource: EnterLocationItemsSource
) : InteractionViewModel<ChooseLocationViewCommand, ChooseLocationViewAction>() {

    /**
     * Runs during construction, so the list is being watched before any action arrives.
     */
    init {
        observeAddresses()
    }

    override fun onAction(action: ChooseLocationViewAction) {
        when (action) {
            is ChooseLocationViewAction.OnAddressClicked -> postDisposableCommands(
                ChooseLocationViewCommand.NavigateToAccidentAddressDialog(
                    action.report,
                    chooseLocationMapper.mapToAccidentAddressDialogArg(action.address)
                )
            )
            is ChooseLocationViewAction.OnEnterLocationClicked -> when (action.enterLocationType) {
                // FROM_MAP opens the map, while MANUALLY opens the same dialog as an address tap
                // but with no address.
                EnterLocationType.FROM_MAP -> postDisposableCommands(
                    ChooseLocationViewCommand.NavigateToMapFragment(action.report)
                )
                EnterLocationType.MANUALLY -> postDisposableCommands(
                    ChooseLocationViewCommand.NavigateToAccidentAddressDialog(action.report, null)
                )
            }
            ChooseLocationViewAction.OnLeftToolbarIconClicked -> postCommands(ChooseLocationViewCommand.NavigateUp)
        }
    }

    private fun observeAddresses() {
        observeInternal(addressDao.getAll()) { addresses: List<AddressEntry> ->
            val enterLocationItems = enterLocationItemsSource.getEnterLocationItems()
            // With two stored addresses the list holds four items: the map option, the manual
            // option, then both addresses.
            postCommands(ChooseLocationViewCommand.RenderItems(enterLocationItems + addresses))
        }
    }
}
