/*
 * Lists the instructions the location map screen can be given, as a closed set of ViewCommand
 * subtypes. Because the class is sealed, a Kotlin `when` over these commands can cover every case
 * without an else branch.
 */
package com.cytetor.deafhelp.feature.map.interaction

import com.google.android.gms.maps.model.LatLng
import com.cytetor.deafhelp.base.component.interaction.ViewCommand
import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogArg

sealed class LocationMapViewCommand : ViewCommand {
    object EnableMyLocationButton : LocationMapViewCommand()
    /**
     * The camera target and zoom travel together, so one command sets both.
     */
    data class MoveCamera(val position: LatLng, val zoom: Float) : LocationMapViewCommand()
    data class ShowErrorSnackbar(val errorRes: Int) : LocationMapViewCommand()
    object StartMap : LocationMapViewCommand()
    object CheckGpsPermission : LocationMapViewCommand()
    object PromptForGoogleMapsInstallation : LocationMapViewCommand()
    object ShowNoConnectivityError : LocationMapViewCommand()
    /**
     * Carries the location as ready-made text rather than coordinates.
     */
    data class UpdateAccidentLocationText(val location: String) : LocationMapViewCommand()
    data class UpdateMarkerSize(val markerSizeRes: Int) : LocationMapViewCommand()
    object HideChooseLocationTip : LocationMapViewCommand()
    object NavigateUp : LocationMapViewCommand()
    object AskForGpsPermission : LocationMapViewCommand()
    /**
     * Wraps the address data in the dialog's own argument type.
     */
    data class NavigateToAccidentAddressDialog(
        val accidentAddress: AccidentAddressDialogArg
    ) : LocationMapViewCommand()
}
