/*
 * Lists the events the location map screen can report, as a closed set of ViewAction subtypes.
 * Object cases carry no data; the data classes carry a camera position or a permission outcome.
 */
package com.cytetor.deafhelp.feature.map.interaction

import com.google.android.gms.maps.model.LatLng
import com.cytetor.deafhelp.base.component.interaction.ViewAction

sealed class LocationMapViewAction : ViewAction {
    object OnViewCreated : LocationMapViewAction()
    object OnMapCameraMoveStart : LocationMapViewAction()
    data class OnMapCameraMoveEnd(val position: LatLng) : LocationMapViewAction()
    data class OnRequestPermissionsResult(val permissionResult: Boolean) : LocationMapViewAction()
    object OnToolbarLeftIconClicked : LocationMapViewAction()
    object OnFabNextClicked : LocationMapViewAction()
    object OnErrorDialogConfirmClicked : LocationMapViewAction()
    /**
     * Separate from OnRequestPermissionsResult, so a receiver can tell the two permission results
     * apart.
     */
    data class OnGpsPermissionResult(val permissionGranted: Boolean) : LocationMapViewAction()
}
