/*
 * Turns the fragment's AddressViewActions into AddressViewCommands and keeps the address list live
 * from the database. Observation of AddressDao.getAll starts in the constructor, so items can be
 * posted before the fragment reports its screen mode. Visibility, render and up-navigation
 * commands go through postCommands. Dialog and report-category navigation go through
 * postDisposableCommands.
 */
package com.cytetor.deafhelp.feature.address

import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.feature.address.args.AddressScreenMode
import com.cytetor.deafhelp.feature.address.interaction.AddressViewAction
import com.cytetor.deafhelp.feature.address.interaction.AddressViewCommand
import com.cytetor.deafhelp.feature.database.dao.AddressDao

class AddressViewModel(
    private val addressDao: AddressDao
) : InteractionViewModel<AddressViewCommand, AddressViewAction>() {
    init {
        observeAddresses()
    }

    override fun onAction(action: AddressViewAction) {
        when (action) {
            is AddressViewAction.OnViewCreated -> {
                // REGISTRATION reveals the title and next button; SETTINGS reveals only the
                // toolbar. This matches the fragment, which shows bottom navigation only in
                // SETTINGS.
                when (action.screenMode) {
                    AddressScreenMode.REGISTRATION -> {
                        postCommands(
                            AddressViewCommand.ShowTitle,
                            AddressViewCommand.ShowFabButton
                        )
                    }
                    AddressScreenMode.SETTINGS -> {
                        postCommands(
                            AddressViewCommand.ShowToolbar
                        )
                    }

                    else -> {
                    }
                }
            }

            AddressViewAction.OnLeftToolbarIconClicked -> {
                postCommands(AddressViewCommand.NavigateUp)
            }
            AddressViewAction.OnAddNewAddressClicked -> {
                // Passing null instead of an AddressEntry means no existing address is handed to
                // the dialog.
                postDisposableCommands(AddressViewCommand.NavigateToAddressDialog(null))
            }
            is AddressViewAction.OnAddressClicked -> {
                postDisposableCommands(AddressViewCommand.NavigateToAddressDialog(action.address))
            }
            AddressViewAction.OnFabNextClicked -> {
                postDisposableCommands(AddressViewCommand.NavigateToReportCategory)
            }
        }
    }


    private fun observeAddresses() {
        // Every list the DAO emits is posted whole as RenderItems, so edits made in the dialog
        // show up without an explicit refresh.
        observeInternal(addressDao.getAll()) { addresses ->
            postCommands(AddressViewCommand.RenderItems(addresses))
        }
    }
}
