package com.daldazo.lib.ui

import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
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

        // Only Play Services dialog events are handled; other events are ignored.
        viewModel.showDialog.observe(viewLifecycleOwner) { padding ->
            if (padding is GoogleMapEvent.ShowPlayServicesDialog) {
                showPlayServicesErrorDialog(padding.dialog, padding.requestCode)
            }
        }

        locateMe.setOnClickListener {
            viewModel.onLocateClicked()
            onLocateClick?.invoke()
        }

        viewModel.myLocationIcon.observe(viewLifecycleOwner) {
            locateMe.setImageResource(it)
        }

        // distinctUntilChanged keeps a repeated true from starting the location settings check
        // again.
        viewModel.isStandardizingLocationEnabled.distinctUntilChanged()
            .observe(viewLifecycleOwner) { isStandardizingLocationEnabled ->
                if (isStandardizingLocationEnabled) {
                    viewModel.checkLocationSettings(requireActivity(), startActivityForResult)
                }
            }

        mapFragment.getMapAsync { map ->
            mapReady.invokeOnCompletion {
                map.setPadding(0, 155f.dp(), 0, 0)
                map.isMyLocationEnabled = true
                // The type button gets its listener only after a posted frame and a full map load.
                // Taps before that do nothing, and with no button there is no type switching.
                mapViewType?.post {
                    map.setOnMapLoadedCallback {
                        mapViewType.setOnClickListener {
                            with(viewModel) {
                                // Falls back to the basic map when no type is stored yet
                                val currentViewType = mapViewType.tag as? Int ?: viewModel.mapViewType ?: R.drawable.ic_nav_basemap
                                // The stored drawable id chooses the type applied on this tap. A
                                // tag on the button overrides it. Hybrid and satellite hand off to
                                // each other, while basemap keeps itself, so terrain stays
                                // terrain.
                                viewModel.mapViewType = currentViewType
                                when (currentViewType) {
                                    R.drawable.ic_nav_basemap_hybrid -> {
                                        viewModel.myLocationIcon.postValue(R.drawable.ic_curr_loc_dark)
                                        this.mapViewType = R.drawable.ic_nav_basemap_satellite
                                        map.mapType = GoogleMap.MAP_TYPE_HYBRID
                                        onMapViewTypeClick?.invoke(currentViewType, true)
                                        mapViewType.setImageResource(
                                            R.drawable.ic_nav_basemap_satellite,
                                        )
                                    }

                                    R.drawable.ic_nav_basemap_satellite -> {
                                        viewModel.myLocationIcon.postValue(R.drawable.ic_curr_loc_dark)
                                        this.mapViewType = R.drawable.ic_nav_basemap_hybrid
                                        map.mapType = GoogleMap.MAP_TYPE_SATELLITE
                                        onMapViewTypeClick?.invoke(currentViewType, true)
                                        mapViewType.setImageResource(
                                            R.drawable.ic_nav_basemap_hybrid,
                                        )
                                    }

                                    R.drawable.ic_nav_basemap -> {
                                        // The blue location icon appears only on the terrain map
                                        // with location allowed; every other type uses the dark
                                        // icon.
                                        viewModel.myLocationIcon.postValue(if (getLocationAllowed()) R.drawable.ic_curr_loc_blue else R.drawable.ic_curr_loc_dark)
                                        this.mapViewType = R.drawable.ic_nav_basemap
                                        map.mapType = GoogleMap.MAP_TYPE_TERRAIN
                                        onMapViewTypeClick?.invoke(currentViewType, true)
                                        mapViewType.setImageResource(
                                            R.drawable.ic_nav_basemap,
                                        )
                                    }
                                }
                            }
                        }
                    }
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
