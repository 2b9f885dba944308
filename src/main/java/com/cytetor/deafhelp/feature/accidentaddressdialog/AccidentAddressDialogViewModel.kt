/*
 * Drives the accident-address dialog by turning view actions into view commands that are posted
 * back to the view. City and street input goes to the places fetcher, whose prediction streams are
 * subscribed in init and render suggestion lists. Province lookups render the province they find.
 * Pressing next hands the model to the validator. Its validation stream then either shows errors
 * or resolves coordinates and navigates to the report summary, reading addressFromArgs, which only
 * OnInputFilled sets.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog

import androidx.lifecycle.viewModelScope
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.extensions.areValid
import com.cytetor.deafhelp.feature.accidentaddressdialog.interaction.AccidentAddressDialogViewAction
import com.cytetor.deafhelp.feature.accidentaddressdialog.interaction.AccidentAddressDialogViewCommand
import com.cytetor.deafhelp.feature.accidentaddressdialog.util.AccidentAddressMapper
import com.cytetor.deafhelp.feature.accidentaddressdialog.validation.AccidentAddressDialogInputValidator
import com.cytetor.deafhelp.feature.accidentaddressdialog.validation.AccidentAddressDialogModel
import com.cytetor.deafhelp.utils.PlacesFetcher
import com.cytetor.deafhelp.utils.ProvinceFetcher
import kotlinx.coroutines.launch

class AccidentAddressDialogViewModel(
        private val provinceFetcher: ProvinceFetcher,
        private val placesFetcher: PlacesFetcher,
        private val validator: AccidentAddressDialogInputValidator,
        val accidentAddressMapper: AccidentAddressMapper
) : InteractionViewModel<AccidentAddressDialogViewCommand, AccidentAddressDialogViewAction>() {

    /**
     * Stays null until an OnInputFilled action arrives. The mapper and the coordinate fallback in
     * updateAddressLatLngAndNavigate both read it.
     */
    var addressFromArgs: AccidentAddressDialogModel? = null

    init {
        // Validation results reach this class only through this subscription, because
        // OnNextClicked just calls validateModel and uses no return value.
        observeValidations()
        // Each prediction stream runs in its own viewModelScope coroutine, so both are cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            placesFetcher.observeCitiesPredictions {
                postCommands(AccidentAddressDialogViewCommand.RenderCities(it))
            }
        }
        viewModelScope.launch {
            placesFetcher.observeStreetsPredictions {
                postCommands(AccidentAddressDialogViewCommand.RenderStreets(it))
            }
        }
    }

    override fun onAction(action: AccidentAddressDialogViewAction) {
        when (action) {
            AccidentAddressDialogViewAction.OnCancelClicked -> postDisposableCommands(AccidentAddressDialogViewCommand.NavigateUp)
            is AccidentAddressDialogViewAction.OnNextClicked -> validator.validateModel(action.model)
            is AccidentAddressDialogViewAction.OnProvinceInputFocused -> {
                // Losing focus is ignored, so each time the province field gains focus, one lookup
                // starts.
                if (!action.hasFocus) return
                fetchProvince(action.model)
            }
            is AccidentAddressDialogViewAction.OnCityInputChanged -> {
                placesFetcher.onCityInputChanged(action.cityInput)
            }
            is AccidentAddressDialogViewAction.OnStreetInputChanged -> {
                placesFetcher.onStreetInputChanged(action.cityInput, action.streetInput)
            }
            is AccidentAddressDialogViewAction.OnInputFilled -> {
                // Keeps the prefilled model, so unchanged fields keep the coordinates they came
                // with.
                addressFromArgs = action.model
                // A lookup runs if either coordinate is missing. For example, latitude 52.2 with a
                // null longitude still triggers a fetch.
                if (action.model.latitude == null || action.model.longitude == null) {
                    fetchProvince(action.model)
                }
            }
        }
    }

    /**
     * Builds the lookup from the model's address parts and renders the result as a one-element
     * province list. The coordinates given to the callback are discarded, and only a success
     * callback is passed.
     */
    private fun fetchProvince(model: AccidentAddressDialogModel) {
        viewModelScope.launch {
            provinceFetcher.fetchProvince(
                    model.city,
                    model.postalCode,
                    model.street,
                    model.houseNumber,
                    model.apartmentNumber,
                    { _, province ->
                        postCommands(AccidentAddressDialogViewCommand.RenderProvinces(listOf(province)))
                    }
            )
        }
    }

    /**
     * On success, the coordinates are resolved for the validator's own model rather than the
     * action's. On failure, the field errors and a generic error snackbar are posted in one call.
     */
    private fun observeValidations() = observeInternal(validator.validations) { validations ->
        if (validations.areValid()) {
            updateAddressLatLngAndNavigate(validator.model)
        } else {
            postDisposableCommands(
                    AccidentAddressDialogViewCommand.RenderValidations(validations),
                    AccidentAddressDialogViewCommand.ShowErrorSnackbar(R.string.error_data)
            )
        }
    }

    /**
     * Runs a second province lookup before leaving the dialog; the position it finds goes with the
     * address. Both the success and the failure callback navigate to the report summary, so a
     * failed lookup never blocks the user.
     */
    private fun updateAddressLatLngAndNavigate(model: AccidentAddressDialogModel) {
        viewModelScope.launch {
            provinceFetcher.fetchProvince(
                    model.city,
                    model.postalCode,
                    model.street,
                    model.houseNumber,
                    model.apartmentNumber,
                    { latLng, _ ->
                        val accidentAddress = accidentAddressMapper.mapToAccidentAddress(model, latLng, addressFromArgs)
                        // Fall back to the coordinates passed in the arguments when none were mapped
                        if (accidentAddress.latitude == null && addressFromArgs?.latitude != null) {
                            // Both coordinates are copied from the arguments only when the mapped
                            // latitude is null and the argument latitude is set. For example,
                            // mapped (null, null) with arguments (52.2, 21.0) ends as (52.2,
                            // 21.0).
                            accidentAddress.latitude = addressFromArgs!!.latitude
                            accidentAddress.longitude = addressFromArgs!!.longitude
                        }
                        postDisposableCommands(AccidentAddressDialogViewCommand.NavigateToReportSummary(accidentAddress))
                    },
                    {
                        // The failure path maps with null coordinates and skips the argument
                        // fallback, so the summary gets only what the mapper derives from the
                        // model and addressFromArgs.
                        val accidentAddress = accidentAddressMapper.mapToAccidentAddress(model, null, addressFromArgs)
                        postDisposableCommands(AccidentAddressDialogViewCommand.NavigateToReportSummary(accidentAddress))
                    }
            )
        }
    }

}
