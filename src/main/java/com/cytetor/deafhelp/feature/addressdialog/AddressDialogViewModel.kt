/*
 * Drives an address add/edit dialog: the view sends actions to onAction, and the ViewModel posts
 * commands back to it. City and street text goes to placesFetcher, whose prediction streams are
 * collected in init and rendered as lists. Add, save and delete clicks record a pending action and
 * pass the model to the validator. The validations stream, observed from init, either renders the
 * errors or looks up the position via provinceFetcher, then inserts, updates or deletes through
 * addressDao and navigates up.
 */
package com.cytetor.deafhelp.feature.addressdialog

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.extensions.areValid
import com.cytetor.deafhelp.feature.addressdialog.AddressDialogAction.DELETE
import com.cytetor.deafhelp.feature.addressdialog.AddressDialogAction.INSERT
import com.cytetor.deafhelp.feature.addressdialog.AddressDialogAction.UPDATE
import com.cytetor.deafhelp.feature.addressdialog.interaction.AddressDialogViewAction
import com.cytetor.deafhelp.feature.addressdialog.interaction.AddressDialogViewCommand
import com.cytetor.deafhelp.feature.addressdialog.validation.AddressDialogInputValidator
import com.cytetor.deafhelp.feature.addressdialog.validation.AddressDialogModel
import com.cytetor.deafhelp.feature.database.dao.AddressDao
import com.cytetor.deafhelp.utils.PlacesFetcher
import com.cytetor.deafhelp.utils.ProvinceFetcher
import kotlinx.coroutines.launch

class AddressDialogViewModel(
    private val addressDao: AddressDao,
    private val provinceFetcher: ProvinceFetcher,
    private val placesFetcher: PlacesFetcher,
    private val validator: AddressDialogInputValidator,
    private val addressDialogMapper: AddressDialogMapper
) : InteractionViewModel<AddressDialogViewCommand, AddressDialogViewAction>() {

    /**
     * Each click handler sets this just before calling validateModel, and only saveAndNavigateUp
     * reads it, once validations pass. Setting it first means the save step makes the DAO call
     * that matches the click.
     */
    private lateinit var actionAfterValidation: AddressDialogAction
    /**
     * Holds the model last reported through OnInputFilled and stays null until then. The mapper
     * receives it alongside the edited model whenever an entry is built.
     */
    private var addressFromArgs: AddressDialogModel? = null

    init {
        // Observing starts in init, so validation results from any later click are received.
        observeValidations()

        // Each prediction stream gets its own coroutine in viewModelScope, so one collector never
        // waits on the other, and both end when the scope is cancelled.
        viewModelScope.launch {
            placesFetcher.observeCitiesPredictions {
                postCommands(AddressDialogViewCommand.RenderCities(it))
            }
        }

        viewModelScope.launch {
            placesFetcher.observeStreetsPredictions {
                postCommands(AddressDialogViewCommand.RenderStreets(it))
            }
        }
    }

    override fun onAction(action: AddressDialogViewAction) {
        when (action) {
            is AddressDialogViewAction.OnViewCreated -> {
                // A null address means there is no existing entry, so the dialog shows the add
                // title and buttons; any address switches it to the edit title and buttons.
                if (action.address == null) {
                    postCommands(
                        AddressDialogViewCommand.UpdateDialogTitle(R.string.address_dialog_title_add),
                        AddressDialogViewCommand.ShowAddAddressButtons
                    )
                } else {
                    postCommands(
                        AddressDialogViewCommand.UpdateDialogTitle(R.string.address_dialog_title_edit),
                        AddressDialogViewCommand.ShowEditAddressButtons
                    )
                }
            }
            is AddressDialogViewAction.OnCityInputChanged -> {
                placesFetcher.onCityInputChanged(action.cityInput)
            }
            is AddressDialogViewAction.OnStreetInputChanged -> {
                // Street predictions are requested with the current city input as well as the
                // street text.
                placesFetcher.onStreetInputChanged(action.cityInput, action.streetInput)
            }
            is AddressDialogViewAction.OnProvinceInputFocused -> {
                // The lookup runs only when the field gains focus, not when it loses focus.
                if (action.hasFocus) fetchProvince(action.model)
            }
            is AddressDialogViewAction.OnInputFilled -> {
                addressFromArgs = action.model
            }
            AddressDialogViewAction.OnCancelClicked -> {
                postDisposableCommands(AddressDialogViewCommand.NavigateUp)
            }
            is AddressDialogViewAction.OnAddAddressClicked -> {
                // The result arrives later through the observed validations stream, so the pending
                // action must already be set when it does.
                actionAfterValidation = AddressDialogAction.INSERT
                validator.validateModel(action.model)
            }
            is AddressDialogViewAction.OnSaveAddressClicked -> {
                actionAfterValidation = AddressDialogAction.UPDATE
                validator.validateModel(action.model)
            }
            is AddressDialogViewAction.OnDeleteAddressClicked -> {
                actionAfterValidation = AddressDialogAction.DELETE
                // Delete goes through the same validation as insert and update, so invalid input
                // blocks the delete too.
                validator.validateModel(action.model)
            }
        }
    }

    /**
     * Looks up the province of the given address and renders it.
     */
    private fun fetchProvince(model: AddressDialogModel) {
        viewModelScope.launch {
            // Only the province from the callback is used here; the position is ignored and a
            // one-item list is rendered.
            provinceFetcher.fetchProvince(
                city = model.city,
                postalCode = model.postalCode,
                street = model.street,
                houseNumber = model.houseNumber,
                apartmentNumber = model.apartmentNumber,
                onProvinceFetched = { _, province ->
                    postCommands(AddressDialogViewCommand.RenderProvinces(listOf(province)))
                }
            )
        }
    }


    private fun observeValidations() {
        // A failed check renders the per-field results plus an error snackbar. A passing check
        // saves the model read back from the validator, not a model taken from the click.
        observeInternal(validator.validations) {
            if (it.areValid()) {
                updateAddressLatLngAndNavigate(validator.model)
            } else {
                postDisposableCommands(
                    AddressDialogViewCommand.RenderValidations(it),
                    AddressDialogViewCommand.ShowErrorSnackbar(R.string.error_data)
                )
            }

        }
    }

    /**
     * The save runs whether the province lookup succeeds or fails; a found position goes with the
     * address, so a failed lookup never blocks saving.
     */
    private fun updateAddressLatLngAndNavigate(model: AddressDialogModel) {
        viewModelScope.launch {
            provinceFetcher.fetchProvince(
                city = model.city,
                postalCode = model.postalCode,
                street = model.street,
                houseNumber = model.houseNumber,
                apartmentNumber = model.apartmentNumber,
                onProvinceFetched = { latLng, _ ->
                    saveAndNavigateUp(model, latLng)
                },
                onError = {
                    saveAndNavigateUp(model, null)
                }
            )
        }
    }

    private fun saveAndNavigateUp(addressModel: AddressDialogModel, latLng: LatLng?) {
        // The entry is built once, before the coroutine, from the edited model, the position (null
        // when the lookup failed) and addressFromArgs.
        val entry = addressDialogMapper.mapModelToEntry(addressModel, latLng, addressFromArgs)
        viewModelScope.launch {
            // The branch follows the last click: for example, OnSaveAddressClicked sets UPDATE, so
            // addressDao.update(entry) runs.
            when (actionAfterValidation) {
                INSERT -> addressDao.insert(entry)
                UPDATE -> addressDao.update(entry)
                DELETE -> addressDao.delete(entry)
            }

            // This runs after the DAO call in the same coroutine, so the dialog closes only once
            // that call has returned.
            postDisposableCommands(AddressDialogViewCommand.NavigateUp)
        }
    }
}
