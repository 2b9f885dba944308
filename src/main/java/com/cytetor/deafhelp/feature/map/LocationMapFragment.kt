/*
 * Lets the user pick an accident location on a map by turning each user and map event into a
 * LocationMapViewAction for the view model and carrying out each LocationMapViewCommand it sends
 * back. Control loops through postAction and renderCommand: onViewCreated posts OnViewCreated, and
 * the camera callbacks from MapPresenter, the permission results and the button clicks also go
 * back as actions. The binding is set first in onViewCreated and is read by renderCommand and
 * every setup step. The map is created and resized during view setup but only made visible and
 * loaded when the StartMap command arrives.
 */
package com.cytetor.deafhelp.feature.map

import android.Manifest
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.DimenRes
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.component.fragment.InteractionFragment
import com.cytetor.deafhelp.base.extensions.getDimenPixel
import com.cytetor.deafhelp.base.extensions.safeNavigate
import com.cytetor.deafhelp.databinding.FragmentLocationMapBinding
import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogArg
import com.cytetor.deafhelp.feature.map.interaction.LocationMapViewAction
import com.cytetor.deafhelp.feature.map.interaction.LocationMapViewCommand
import com.cytetor.deafhelp.feature.map.interaction.LocationMapViewCommand.*
import com.cytetor.deafhelp.feature.map.util.LifecycleBoundMapView
import com.cytetor.deafhelp.feature.map.util.MapPresenter
import com.cytetor.deafhelp.utils.PermissionsHelper

class LocationMapFragment: InteractionFragment<LocationMapViewCommand, LocationMapViewAction, LocationMapViewModel>() {

    private lateinit var binding: FragmentLocationMapBinding

    override val layoutRes: Int = R.layout.fragment_location_map

    override val viewModel: LocationMapViewModel by lazy { ViewModelProvider(this, viewModelFactory)[LocationMapViewModel::class.java] }

    private val args: LocationMapFragmentArgs by navArgs()

    private val permissionsHelper: PermissionsHelper by lazy { PermissionsHelper(this, Manifest.permission.ACCESS_FINE_LOCATION) }

    /**
     * MapPresenter gets the two camera callbacks as function references, so each camera move start
     * and end reaches the view model as an action; startMap hands the same instance to
     * getMapAsync.
     */
    private val mapPresenter by lazy { MapPresenter(::onMapCameraMoveStart, ::onMapCameraMoveEnd) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before postAction and the setup steps, since renderCommand and each of them
        // read the lateinit binding.
        binding = FragmentLocationMapBinding.bind(view)

        postAction(LocationMapViewAction.OnViewCreated)

        setupToolbar()
        setupListeners()
        // The saved state is forwarded to mapView.onCreate so the map can restore itself.
        setupMap(savedInstanceState)
    }

    override fun renderCommand(command: LocationMapViewCommand) {
        when (command) {
            // The map is shown and loaded only on this command, not in onViewCreated.
            StartMap -> startMap()
            is MoveCamera -> mapPresenter.moveCamera(command.position, command.zoom)
            EnableMyLocationButton -> mapPresenter.enableMyLocationButton()
            AskForGpsPermission -> permissionsHelper.askForPermissions()
            is ShowErrorSnackbar -> showError(command.errorRes)
            is UpdateAccidentLocationText -> {
                binding.selectedLocation.visibility = View.VISIBLE
                binding.selectedLocation.text = command.location
            }
            is UpdateMarkerSize -> updateMarkerSize(command.markerSizeRes)
            HideChooseLocationTip -> binding.chooseLocationTip.visibility = View.GONE
            NavigateUp -> findNavController().navigateUp()
            // Reads the current permission state and reports it as a Boolean, without showing a
            // system prompt.
            CheckGpsPermission -> postAction(LocationMapViewAction.OnGpsPermissionResult(permissionsHelper.arePermissionGranted()))
            // This dialog and the no-connectivity one are not cancelable, so the confirm button is
            // the only way to close them, and that click is reported to the view model.
            PromptForGoogleMapsInstallation -> showInformationDialog(R.string.error, R.string.google_services_not_installed, callback = { postAction(LocationMapViewAction.OnErrorDialogConfirmClicked) }, cancelable = false)
            is NavigateToAccidentAddressDialog -> navigateToAccidentAddressDialog(command.accidentAddress)
            is ShowNoConnectivityError -> showInformationDialog(R.string.error, R.string.map_no_connectivity_error, callback = { postAction(LocationMapViewAction.OnErrorDialogConfirmClicked) }, cancelable = false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The helper maps the request code and grant results to one result, and the view model
        // decides what follows.
        val result = permissionsHelper.parseRequestResult(requestCode, grantResults)
        postAction(LocationMapViewAction.OnRequestPermissionsResult(result))
    }

    fun onMapCameraMoveStart() = postAction(LocationMapViewAction.OnMapCameraMoveStart)

    fun onMapCameraMoveEnd(position: LatLng) = postAction(LocationMapViewAction.OnMapCameraMoveEnd(position))

    private fun startMap() {
        binding.chooseLocationTip.visibility = View.VISIBLE
        binding.mapGroup.visibility = View.VISIBLE
        // MapPresenter is called back once the map is ready.
        binding.mapView.getMapAsync(mapPresenter)
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        initLifecycleBoundMap()
        changeZoomButtonsPosition()
        changeZoomAndMyLocationButtonsSize()
    }

    private fun initLifecycleBoundMap() {
        // The instance is not stored; it is only handed viewLifecycleOwner and mapView.
        LifecycleBoundMapView(viewLifecycleOwner, binding.mapView)
    }

    /**
     * Moves the zoom controls to the top start corner with 12dp padding; if the container is not
     * found, nothing changes.
     */
    private fun changeZoomButtonsPosition() {
        // The map view's zoom controls container is looked up by id 1
        val zoomControls = binding.mapView.findViewById<ViewGroup>(1) ?: return

        with(zoomControls) {
            // For example, on a screen with density 2.0, 12dp becomes 24f and then 24 px.
            val margins = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
                .toInt()
            setPadding(margins, margins, margins, margins)
            // Without RelativeLayout params the rules cannot be set, so the padding is applied but
            // the position stays.
            val params = layoutParams as? RelativeLayout.LayoutParams ?: return
            with(params) {
                // The bottom and end rules are removed first so they do not conflict with the top
                // and start rules added next.
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                removeRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                // Assigning the params back to the view makes it lay out again with the new rules.
                layoutParams = params
            }
        }
    }

    private fun changeZoomAndMyLocationButtonsSize() {
        // Each zoom button and the my-location button become a square of this size.
        val size = getDimenPixel(R.dimen.accessibility_min_size)

        // The map view's zoom controls container is looked up by id 1
        binding.mapView.findViewById<ViewGroup>(1)?.children?.forEach {
            val params = it.layoutParams
            params.width = size
            params.height = size
            it.layoutParams = params
        }

        // Found by tag; if no view carries it, this button is left unchanged.
        binding.mapView.findViewWithTag<View>("GoogleMapMyLocationButton")
            ?.run {
                val params = layoutParams
                params.width = size
                params.height = size
                layoutParams = params
            }
    }

    /**
     * The same dimension is used for width and height, so the marker stays square.
     */
    private fun updateMarkerSize(@DimenRes markerSizeRes: Int) {
        // The changed params are assigned back so the new size takes effect.
        binding.markerIcon.layoutParams = binding.markerIcon.layoutParams.apply {
            width = getDimenPixel(markerSizeRes)
            height = getDimenPixel(markerSizeRes)
        }
    }

    private fun setupListeners() {
        binding.fabNext.setOnClickListener { postAction(LocationMapViewAction.OnFabNextClicked) }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick { postAction(LocationMapViewAction.OnToolbarLeftIconClicked) }
    }

    private fun navigateToAccidentAddressDialog(accidentAddress: AccidentAddressDialogArg) {
        // The report from this fragment's arguments is passed on, with the chosen address set on
        // the directions before navigating.
        findNavController().safeNavigate(
            LocationMapFragmentDirections.actionLocationMapFragmentToAccidentAddressDialogFragment(args.report)
                .apply { setAddress(accidentAddress) }
        )
    }
}
