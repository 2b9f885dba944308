/*
 * Drives a map screen where the user picks an accident location by panning the map. View events
 * arrive through onAction, and each outcome goes back to the view as commands via postCommands or
 * postDisposableCommands. On view creation it checks connectivity and then Google Play services,
 * and only then asks the view to start the map and check GPS permission. Permission results start
 * a location fetch whose outcome moves the camera. Each time the camera stops, the centre position
 * is reverse-geocoded into a formatted address, and the last successful result is kept for the
 * next button to pass on to the address dialog.
 */
package com.cytetor.deafhelp.feature.map

import android.location.Geocoder

import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.viewmodel.InteractionViewModel
import com.cytetor.deafhelp.base.coroutine.CoroutineContextProvider
import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogArg
import com.cytetor.deafhelp.feature.map.interaction.LocationMapViewAction
import com.cytetor.deafhelp.feature.map.interaction.LocationMapViewCommand
import com.cytetor.deafhelp.feature.map.util.LocationMapMapper
import com.cytetor.deafhelp.feature.map.util.MapPresenter
import com.cytetor.deafhelp.utils.AddressFormatter
import com.cytetor.deafhelp.utils.ConnectivityChecker
import com.cytetor.deafhelp.utils.GoogleServicesChecker
import com.cytetor.deafhelp.utils.location.LocationFetchResult
import com.cytetor.deafhelp.utils.location.LocationGetter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationMapViewModel(
    private val geocoder: Geocoder,
    private val addressFormatter: AddressFormatter,
    private val locationMapMapper: LocationMapMapper,
    private val locationGetter: LocationGetter,
    private val connectivityChecker: ConnectivityChecker,
    private val googleServicesChecker: GoogleServicesChecker,
    private val contextProvider: CoroutineContextProvider
) : InteractionViewModel<LocationMapViewCommand, LocationMapViewAction>() {

    /**
     * Holds the most recently geocoded address. It stays null until a geocode succeeds, and while
     * it is null the next button does nothing.
     */
    private var accidentAddress: AccidentAddressDialogArg? = null

    /**
     * Maps each view action to commands. Actions not listed fall into the empty else branch and
     * are ignored.
     */
    override fun onAction(action: LocationMapViewAction) {
        when (action) {
            LocationMapViewAction.OnViewCreated -> {
                // The tip timer runs on its own coroutine, so the tip is hidden after the delay
                // whatever the connectivity and services checks below decide.
                hideChooseLocationTip()
                checkGooglePlayServicesAndConnectivity()
            }
            is LocationMapViewAction.OnRequestPermissionsResult -> {
                if (action.permissionResult) {
                    fetchUserLocation()
                } else {
                    // With location permission refused, the camera goes to the default position at
                    // the GPS-disabled zoom instead of fetching the user's location.
                    postCommands(LocationMapViewCommand.MoveCamera(MapPresenter.DEFAULT_MAP_POSITION, MapPresenter.GPS_DISABLED_ZOOM))
                }
            }
            is LocationMapViewAction.OnGpsPermissionResult -> {
                if (action.permissionGranted) {
                    fetchUserLocation()
                } else {
                    // A refused GPS permission posts AskForGpsPermission again, so the view is
                    // prompted once more.
                    postCommands(LocationMapViewCommand.AskForGpsPermission)
                }
            }
            LocationMapViewAction.OnMapCameraMoveStart -> {
                // The marker grows while the camera moves and returns to its default size only
                // after a successful geocode in geocodeAddress.
                postCommands(LocationMapViewCommand.UpdateMarkerSize(R.dimen.moving_marker_size))
            }
            is LocationMapViewAction.OnMapCameraMoveEnd -> {
                geocodeAddress(action.position)
            }
            LocationMapViewAction.OnToolbarLeftIconClicked -> {
                postDisposableCommands(LocationMapViewCommand.NavigateUp)
            }
            LocationMapViewAction.OnFabNextClicked -> {
                accidentAddress?.let {
                    postDisposableCommands(LocationMapViewCommand.NavigateToAccidentAddressDialog(it))
                }
            }
            LocationMapViewAction.OnErrorDialogConfirmClicked -> {
                postDisposableCommands(LocationMapViewCommand.NavigateUp)
            }
            else -> {
            }
        }
    }

    private fun checkGooglePlayServicesAndConnectivity() {
        // Connectivity is checked first. When offline, the Play services check is skipped and only
        // the connectivity error is posted.
        if (!connectivityChecker.isOnline()) {
            postCommands(LocationMapViewCommand.ShowNoConnectivityError)
        } else {
            if (googleServicesChecker.isGooglePlayServicesAvailable()) {
                postCommands(
                    LocationMapViewCommand.StartMap,
                    LocationMapViewCommand.CheckGpsPermission
                )
            } else {
                postCommands(LocationMapViewCommand.PromptForGoogleMapsInstallation)
            }
        }
    }

    private fun fetchUserLocation() {
        // Hands the location stream from locationGetter to observeInternal, with
        // renderUserLocationFetchState receiving each result.
        observeInternal(locationGetter.getUserLocation(),
            ::renderUserLocationFetchState
        )
    }

    private fun renderUserLocationFetchState(locationResult: LocationFetchResult) {
        when (locationResult) {
            is LocationFetchResult.Success -> {
                val latLng = with(locationResult.location) {
                    LatLng(latitude, longitude)
                }
                postCommands(
                    LocationMapViewCommand.EnableMyLocationButton,
                    LocationMapViewCommand.MoveCamera(latLng, MapPresenter.USER_LOCATION_ZOOM)
                )
            }
            is LocationFetchResult.Error -> {
                postCommands(
                    LocationMapViewCommand.MoveCamera(MapPresenter.DEFAULT_MAP_POSITION, MapPresenter.GPS_DISABLED_ZOOM),
                    LocationMapViewCommand.ShowErrorSnackbar(R.string.gps_disabled)
                )
            }
            // Progress results post nothing.
            LocationFetchResult.Progress -> Unit
        }
    }

    private fun hideChooseLocationTip() {
        // Launched in viewModelScope, so the delay is cancelled if the ViewModel is cleared before
        // the 5000 ms pass.
        viewModelScope.launch(contextProvider.main) {
            delay(CHOOSE_LOCATION_TIP_HIDE_DELAY)
            postCommands(LocationMapViewCommand.HideChooseLocationTip)
        }
    }

    private fun geocodeAddress(position: LatLng) {
        // The blocking lookup runs on the io context; its result is handled on the main one.
        launchGeocoder {
            // At most one result is requested. If the geocoder returns null or an empty list,
            // nothing is posted: the marker keeps its moving size and accidentAddress keeps its
            // previous value.
            withContext(contextProvider.io) { geocoder.getFromLocation(position.latitude, position.longitude, 1) }?.firstOrNull()?.let { address ->
                locationMapMapper.mapToAccidentAddress(address, position).let {
                    // The formatted text combines the mapped address parts with the latitude and
                    // longitude of the camera position.
                    val addressString = addressFormatter.formatAddressWithGps(it.province, it.city, it.postalCode, it.street, it.houseNumber, it.apartmentNumber, it.latitude, it.longitude)
                    postCommands(
                        LocationMapViewCommand.UpdateMarkerSize(R.dimen.default_marker_size),
                        LocationMapViewCommand.UpdateAccidentLocationText(addressString)
                    )
                    // Stored after the commands are posted. OnFabNextClicked reads this value when
                    // navigating to the address dialog.
                    accidentAddress = it
                }
            }
        }
    }

    // Any failure of the geocoder is reported to the user as an unavailable geocoder.
    private fun launchGeocoder(block: suspend () -> Unit) = viewModelScope.launch(contextProvider.main) {
        try {
            block()
        } catch (throwable: Throwable) {
            postDisposableCommands(
                LocationMapViewCommand.ShowErrorSnackbar(
                    R.string.map_geocoder_not_available
                )
            )
        }
    }

    companion object {

        /**
         * Milliseconds passed to delay in hideChooseLocationTip, so the tip disappears five
         * seconds after view creation.
         */
        const val CHOOSE_LOCATION_TIP_HIDE_DELAY = 5000L
    }
}
