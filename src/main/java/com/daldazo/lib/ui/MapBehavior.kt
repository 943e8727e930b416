package com.daldazo.lib.ui

import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.daldazo.lib.navigation.Navigator
import kotlinx.coroutines.async
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

object MapBehavior {

    /**
     * Wires the map fragment to the locate-me and map-type buttons. It uses viewLifecycleOwner, so
     * call it only after the fragment view exists.
     */
    fun Fragment.setupMap(
        mapFragment: SupportMapFragment,
        locateMe: ImageView,
        navigator: Navigator,
        onLocateClick: (() -> Unit)? = null,
        mapViewType: ImageView? = null,
        startActivityForResult: ActivityResultLauncher<IntentSenderRequest>,
        onMapViewTypeClick: ((type: Int, shouldZoomToCurrentLocation: Boolean) -> Unit)? = null,
        onMapReady: (GoogleMap) -> Unit,
    ) {
        // Runs in the view's lifecycle scope, so it is cancelled with the view. The setup below
        // uses invokeOnCompletion, which also fires on cancellation.
        val mapReady = viewLifecycleOwner.lifecycleScope.async { MapsInitializer.initialize(requireContext()) }

        val viewModel = getViewModel<MapBehaviorViewModel> { parametersOf(navigator) }

        // This version's view model posts the location-disabled alert as main-graph directions;
        // it is shown on the root controller, like the view model's own rationale alert.
        viewModel.showDialog.observe(viewLifecycleOwner) { directions -> navigator.rootAction(directions) }

        locateMe.setOnClickListener {
            viewModel.onLocateMePressed()
            onLocateClick?.invoke()
        }

        viewModel.myLocationIcon.observe(viewLifecycleOwner) {
            locateMe.setImageResource(it)
        }

        // Location switched off but resolvable: the settings resolution is launched through
        // startActivityForResult. distinctUntilChanged keeps a repeated exception from launching it
        // again.
        viewModel.locationNotEnabledException.distinctUntilChanged()
            .observe(viewLifecycleOwner) { exception ->
                startActivityForResult.launch(IntentSenderRequest.Builder(exception.resolution).build())
            }

        mapFragment.getMapAsync { map ->
            mapReady.invokeOnCompletion {
                map.setPadding(0, 155f.dp(), 0, 0)
                // As this version's map-ready callback (app/coroutines/MapReadyCallback): the
                // built-in location and compass buttons are off, the location layer follows the
                // view model's permission/GPS state, and its moves are applied to the map.
                map.uiSettings.isMyLocationButtonEnabled = false
                map.uiSettings.isCompassEnabled = false
                viewModel.isMyLocationEnabled.observe(viewLifecycleOwner) { enabled ->
                    map.isMyLocationEnabled = enabled
                    if (viewModel.isStandardizingLocationEnabled.value == true) locateMe.isSelected = !enabled
                }
                viewModel.moveMap.observe(viewLifecycleOwner) { moveMap(map, it) }
                // The type button reports the map's current type and traffic layer to the caller.
                mapViewType?.setOnClickListener {
                    onMapViewTypeClick?.invoke(map.mapType, map.isTrafficEnabled)
                }
                // Called after setup whether or not a type button was given.
                onMapReady.invoke(map)
            }
        }
    }

    /**
     * Animated moves ignore bounds. Moves without animation use bounds when present, otherwise
     * location and zoom.
     */
    fun moveMap(map: GoogleMap, moveMap: MoveMapEvent) {
        if (moveMap.withAnimation) {
            map.animateCamera(
                if (moveMap.bearing != null) {
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition
                            .builder()
                            .bearing(moveMap.bearing)
                            .target(moveMap.location.toLatLng())
                            .zoom(moveMap.zoom)
                            .build(),
                    )
                } else {
                    CameraUpdateFactory.newLatLngZoom(moveMap.location.toLatLng(), moveMap.zoom)
                },
            )
        } else {
            if (moveMap.bounds != null) {
                // The second argument of newLatLngBounds is edge padding in pixels, so zoom serves
                // as padding here; 12.7f becomes 12 px.
                map.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        moveMap.bounds.toLatLngBounds(),
                        moveMap.zoom.toInt(),
                    ),
                )
            } else {
                map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            moveMap.location.toLatLng(),
                            moveMap.zoom,
                        ),
                    ),
                )
            }
        }
    }
}

/** This many dp in pixels of the display. */
private fun Float.dp(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
