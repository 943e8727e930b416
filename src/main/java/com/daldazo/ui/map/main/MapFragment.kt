/*
 * Shows the map screen once Google Maps consent is given, or a banner when it is not. setupView
 * wires the bottom sheet, navigation results and consent; each consent signal goes to
 * handleMapVisibility. When the map is shown, the callback passed to MapBehavior.setupMap receives
 * the GoogleMap and attaches the clustering, click and camera listeners. It also starts the
 * observers that draw items, the route polyline, the range circle and camera moves from
 * MapViewModel. Sliding the sheet drives the map's bottom padding and the header progress.
 * Padding, progress and header state survive recreation through the instance-state bundle.
 */
package com.daldazo.ui.map.main

import kotlin.math.abs
import android.annotation.SuppressLint
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.base.Distance
import com.daldazo.lib.ui.MapBehavior
import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.HapticFeedbackType
import com.daldazo.lib.ui.utils.extensions.waveVibration
import com.daldazo.lorvenia.resources.utils.asString
import com.daldazo.ui.map.R
import com.daldazo.ui.map.databinding.FragmentMapBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.roundToInt

const val DESTINATION_ERROR_ALERT_KEY = "com.daldazo.ui.map.destination_error"

const val CAR_MIGHT_BE_MOVING_ALERT_KEY = "com.daldazo.ui.map.car_might_be_moving"

// Fully opaque at rest, fading out over the first third of the sheet's slide range.
fun calculateFadingAlpha(slideOffset: Float): Float =
    (1.0f - abs(slideOffset) * 3).coerceIn(0.0f, 1.0f)

// Interpolates between midPoint and height above zero, and between 0 and midPoint below it.
fun calculateMapPadding(height: Int, midPoint: Int, slideOffset: Float): Int =
    (if (slideOffset > 0.0f) (height - midPoint) * slideOffset + midPoint else midPoint * (slideOffset + 1)).toInt()

/**
 * The MissingPermission lint suppression covers the whole fragment. The ViewFragment base gets the
 * view model and binding classes, and null for the nav-args type.
 */
@SuppressLint("MissingPermission")
internal class MapFragment : ViewFragment<MapViewModel, FragmentMapBinding, NavArgs>(
    ViewFragmentComponent.Types(
        MapViewModel::class.java,
        FragmentMapBinding::class.java,
        null
    ),
) {
    // Registered as a property initializer so it exists before the fragment is created, as the
    // Activity Result API requires. The empty callback ignores the outcome, and the launcher is
    // only handed to MapBehavior.setupMap.
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }

    // Set anew on every visible call of handleMapVisibility, with the view model's navigator
    // passed as the Koin parameter.
    private lateinit var mapBehaviorViewModel: MapBehaviorViewModel
    // Replaced on every map setup; reading it before the first setup throws
    // UninitializedPropertyAccessException.
    internal lateinit var clusterManagerService: ClusterManagerService
    // The route line currently drawn; it is removed before each new route is drawn.
    private var polyline: Polyline? = null
    // Null means no circle is on the map; updateRangeCircle adds a circle only while this is null
    // and removes one only while it is set.
    internal var rangeCircle: Circle? = null
    // Becomes true after the first setup, so that any later setup clears the old map content
    // first.
    private var mapInitialized: Boolean = false

    private var pendingCounter: Int = 0

    // Bottom map padding in pixels, computed from the sheet's slide offset and reapplied when the
    // map is set up again.
    private var bottomPadding: Int = 0
    // Slide offset clamped to 0..1 and used as the header's progress.
    private var bottomSheetProgress = 0f
    // Header state id captured on each sheet state change and restored by transitionToState in
    // setupView.
    private var transitionState: Int = R.id.transition_map_header_start

    // With true, it shows the map views, hides the banner and hands the tagged SupportMapFragment
    // to MapBehavior.setupMap; the trailing lambda does all map wiring once the GoogleMap is
    // ready. With false, it hides the map, sheet and overlay and shows the banner. Both the
    // consent fragment result and the consent-state observer call it, so setup can run more than
    // once; mapInitialized handles that case.
    private fun handleMapVisibility(makeViewVisible: Boolean, viewModel: MapViewModel, binding: FragmentMapBinding, bottomSheetBehavior: PluginBottomSheetBehavior<*>, lifecycleOwner: LifecycleOwner) {
        if (makeViewVisible) {
            mapBehaviorViewModel = getViewModel(parameters = { parametersOf(viewModel.navigator) })
            binding.mapGoogleBanner.googleBannerView.visibility = View.GONE
            binding.mapViewContainer.visibility = View.VISIBLE
            binding.mapBottomSheet.mapBottomSheet.visibility = View.VISIBLE
            binding.mapOverlay.mapContentRoot.visibility = View.VISIBLE
            binding.mapOverlay.fabMapViewType.visibility = View.VISIBLE
            // The cast throws if the child fragment manager holds no fragment under the map tag,
            // or holds one of another type.
            with(MapBehavior) { setupMap(
                childFragmentManager.findFragmentByTag(getString(com.daldazo.lorvenia.common.resources.R.string.map_fragment_tag)) as SupportMapFragment,
                binding.mapOverlay.fabLocateMe,
                viewModel.navigator,
                { viewModel.onLocateMeClicked() },
                binding.mapOverlay.fabMapViewType,
                intentSenderLauncher,
                // The type button reports the map's type and traffic layer; the view-type screen
                // opens with them and the range-circle state.
                { type, traffic ->
                    viewModel.onMapViewTypePressed(
                        type,
                        traffic,
                        viewModel.rangeEggToggle.value == true,
                        viewModel.rangeEggCoordinates != null && viewModel.totalRange != null,
                    )
                }
            ) { googleMap ->

                // Setup the map
                val size = DisplayMetrics()

                // Fills size with the full display size in pixels, including system bars, plus its
                // density.
                @Suppress("DEPRECATION")
                requireContext().display?.getRealMetrics(size)
                // Grid size is the screen size in dp doubled. For example, 1080 px at density 2.75
                // gives 392 dp, which becomes 784.
                val gridSizeX = (size.widthPixels / size.density).toInt() * 2
                val gridSizeY = (size.heightPixels / size.density).toInt() * 2

                // On a repeat setup, clear() wipes every marker, line and circle. rangeCircle is
                // nulled so that updateRangeCircle will draw the circle again.
                if (mapInitialized) {
                    googleMap.clear()
                    rangeCircle = null
                }

                // The renderer is only built when the fragment has a context. Clustering uses the
                // view-based algorithm with the dp grid computed above.
                clusterManagerService = ClusterManagerService(context, googleMap)
                clusterManagerService.renderer = context?.let { PoiClusterRenderer(it, googleMap, clusterManagerService) }
                clusterManagerService.algorithm = NonHierarchicalViewBasedAlgorithm(gridSizeX, gridSizeY)
                // Cluster taps zoom to the cluster through onClusterClick, which returns true so
                // the default handling is skipped.
                clusterManagerService.setOnClusterClickListener { cl ->
                    onClusterClick(googleMap, cl)
                }
                clusterManagerService.setOnClusterItemClickListener { poi ->
                    viewModel.onClusterItemClicked(poi)
                }

                // The cluster manager reclusters for the new viewport before the view model
                // receives the settled position.
                googleMap.setOnCameraIdleListener {
                    clusterManagerService.onCameraIdle()
                    viewModel.onCameraIdle(MapPosition.fromMap(googleMap))
                }
                // Routing marker clicks through the marker manager is what lets the cluster and
                // item click listeners above fire.
                googleMap.setOnMarkerClickListener(clusterManagerService.markerManager)
                googleMap.setOnMapClickListener {
                    viewModel.mapClick()
                }
                mapInitialized = true

                // A map view type update has been received
                viewModel.mapViewType.observe(lifecycleOwner) { mapViewType ->
                    googleMap.mapType = mapViewType
                }

                // A traffic toggle change has been received
                viewModel.trafficToggle.observe(lifecycleOwner) { trafficEnabled ->
                    googleMap.isTrafficEnabled = trafficEnabled
                }

                // We have received a toggle range egg status update
                viewModel.rangeEggToggle.asLiveData().observe(lifecycleOwner) { enabled ->
                    updateRangeCircle(viewModel.totalRange, viewModel.rangeEggCoordinates, enabled, googleMap)
                }

                val mapOverlayBinding = binding.mapOverlay

                // Clicks on the map are observed
                googleMap.setOnMapLongClickListener {
                    // A long press passes the pressed LatLng to the view model.
                    viewModel.mapLongClick(it)
                }
                googleMap.setOnCameraMoveListener {
                    viewModel.onCameraMoving(MapPosition.fromMap(googleMap))
                }
                // reason is one of GoogleMap's REASON_* constants, such as a gesture or an
                // animation.
                googleMap.setOnCameraMoveStartedListener { reason ->
                    viewModel.onCameraMoveStarted(reason)
                }
                mapOverlayBinding.fabFilter.setOnClickListener {
                    viewModel.onFilterClick()
                }
                mapOverlayBinding.fabSearch.setOnClickListener {
                    // Search starts from the current camera target, zoom and visible radius.
                    viewModel.onSearchPressed(MapPosition.fromMap(googleMap))
                }

                mapOverlayBinding.fabLocateVehicle.setOnClickListener {
                    viewModel.onLocateVehicleClick()
                }

                // Observe the clustered and non-clustered items of the panel
                viewModel.clusterItems.observe(lifecycleOwner) {
                    // Each emission replaces the whole set of clustered items instead of merging;
                    // the manager draws them once it clusters them anew.
                    clusterManagerService.clearItems()
                    clusterManagerService.addItems(it)
                    clusterManagerService.cluster()
                }
                // Non-clustered items are replaced the same way, but without a cluster() call.
                viewModel.nonClusterItems.observe(lifecycleOwner) {
                    clusterManagerService.clearNonItems()
                    clusterManagerService.addNonItems(it)
                }

                // The polyline drawn on the map has changed
                viewModel.route.observe(lifecycleOwner) { route ->
                    polyline?.remove()
                    // A null route only removes the previous line and draws nothing.
                    if (route != null) {
                        // The geodesic line follows the earth's curvature between points and is 3
                        // px wide.
                        polyline =
                            googleMap.addPolyline(
                                PolylineOptions()
                                    .geodesic(true)
                                    .addAll(route)
                                    .color(requireContext().getColor(com.daldazo.lorvenia.resources.R.color.blue_400))
                                    .width(3F)
                            )
                    }
                }

                // The google map is to be moved to the desired position
                viewModel.moveMap.observe(lifecycleOwner) { cameraUpdate ->
                    googleMap.animateCamera(cameraUpdate)
                }

                // Google map overlay view state changed?
                viewModel.viewState.observe(viewLifecycleOwner) {
                    // setVisibility maps the view state onto which overlay controls are shown.
                    mapOverlayBinding.setVisibility(it)
                }

                val mapBottomSheetBinding = binding.mapBottomSheet
                val mapBottomSheetHeaderBinding =  mapBottomSheetBinding.mapBottomSheetHeader
                val fadeElement = binding.fadeElement

                // Reapplies the saved padding so a restored sheet position matches the map before
                // the first slide event.
                googleMap.setPadding(0, 0, 0,bottomPadding)
                // The saved progress is pushed to the header only while it is below 1.
                if (bottomSheetProgress < 1f) {
                    mapBottomSheetHeaderBinding.root.setProgress(bottomSheetProgress)
                }

                bottomSheetBehavior.addDefaultBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Calculate the new map padding
                        val peekHeight = bottomSheetBehavior.peekHeight
                        // Example with sheet height 1000 and peek 200: offset 0.5 gives 800 × 0.5
                        // + 200 = 600, offset 0 gives 200, and offset -0.5 gives 200 × 0.5 = 100.
                        bottomPadding = calculateMapPadding(
                            bottomSheet.height,
                            peekHeight,
                            slideOffset
                        )
                        googleMap.setPadding(0, 0, 0, bottomPadding)
                        // Negative offsets while hiding are clamped to 0, so the header stays at
                        // its start progress.
                        bottomSheetProgress = slideOffset.coerceIn(0f, 1f)
                        if (bottomSheetProgress < 1f) {
                            mapBottomSheetHeaderBinding.root.setProgress(bottomSheetProgress)
                        }
                        if (fadeElement.visibility == View.VISIBLE) {
                            // Alpha is 1 − 3 × |offset|. An offset of 0.2 gives 0.4, and any
                            // offset of 1/3 or more gives 0.
                            fadeElement.alpha = calculateFadingAlpha(slideOffset)
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // The header's state is recorded here so that onSaveInstanceState can
                        // store it.
                        viewModel.onBottomSheetStateChanged(newState)
                        transitionState = mapBottomSheetHeaderBinding.mapBottomSheetHeader.currentState
                    }
                })
            } }
        } else {
            // Without consent the map, sheet and overlay are hidden and the consent banner is
            // shown.
            binding.mapViewContainer.visibility = View.GONE
            binding.mapBottomSheet.mapBottomSheet.visibility = View.GONE
            binding.mapOverlay.mapContentRoot.visibility = View.GONE
            binding.mapGoogleBanner.googleBannerView.visibility = View.VISIBLE
        }
    }

    // Draws a circle at 80 % of the range around location, but only when range, location and
    // enabled are all set. In the shown code it runs when the toggle emits, so its checks use the
    // viewport of that moment.
    internal fun updateRangeCircle(distance: Distance?, location: Coordinates?, enabled: Boolean?, googleMap: GoogleMap) {
        if (distance != null && location != null && enabled == true) {
            // Location.distanceBetween writes the distance in metres to index 0.
            val floatPairSouth = FloatArray(1)
            val visibleRegion = googleMap.projection.visibleRegion
            val latLngBounds = visibleRegion.latLngBounds
            val southWest = latLngBounds.southwest
            Location.distanceBetween(
                location.latitude,
                location.longitude,
                southWest.latitude,
                southWest.longitude,
                floatPairSouth
            )
            val floatPairNorth = FloatArray(1)
            val northEast = latLngBounds.northeast
            Location.distanceBetween(
                location.latitude,
                location.longitude,
                northEast.latitude,
                northEast.longitude,
                floatPairNorth
            )
            // A circle is added when either visible corner lies farther away than its radius.
            // Example: range 10000 m gives radius 8000; corners at 5000 m and 9000 m add it. If a
            // corner lies exactly on the radius and the other is inside, neither branch runs and
            // the current state stays.
            if (rangeCircle == null && (
                        distance.meters * 0.8f < floatPairSouth[0] ||
                                distance.meters * 0.8f < floatPairNorth[0])
            ) {
                rangeCircle?.remove()
                rangeCircle = null
                val redcircle =
                    CircleOptions()
                        .center(LatLng(location.latitude, location.longitude))
                        .radius(
                            distance.meters.toDouble() *
                                    // Circle of 80 %
                                    0.8f
                        )
                        .strokeWidth(3F)
                        .strokeColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.daldazo.lorvenia.resources.R.color.blue_200
                            ).let {
                                // Stroke alpha is 40 % of the colour's alpha, so an opaque 255
                                // becomes 102.
                                Color.argb(
                                    (Color.alpha(it) * 0.4f).roundToInt(),
                                    Color.red(it),
                                    Color.green(it),
                                    Color.blue(it)
                                )
                            }
                        )
                        .fillColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.daldazo.lorvenia.resources.R.color.blue_200
                            ).let {
                                // Fill alpha is 20 % of the colour's alpha, so an opaque 255
                                // becomes 51.
                                Color.argb(
                                    (Color.alpha(it) * 0.2f).roundToInt(),
                                    Color.red(it),
                                    Color.green(it),
                                    Color.blue(it)
                                )
                            }
                        )
                rangeCircle = googleMap.addCircle(redcircle)
            } else if (rangeCircle != null && distance.meters * 0.8f > floatPairSouth[0] && distance.meters * 0.8f > floatPairNorth[0]) {
                // Both corners lie inside the circle, e.g. 5000 m and 6000 m against radius 8000,
                // so the existing circle is removed.
                rangeCircle?.remove()
                rangeCircle = null
            }
        } else {
            // A disabled toggle, or a missing range or location, always removes the circle.
            rangeCircle?.remove()
            rangeCircle = null
        }
    }

    /**
     * Handles a cluster click event and moves the map to the appropriate position.
     * @param googleMap the Google Map instance
     * @param cluster the cluster that has been clicked
     * @param <T> the item type.
     * @return boolean
     */
    private fun <T : ClusterItem> onClusterClick(googleMap: GoogleMap, cluster: Cluster<T>): Boolean {
        // The bounds are grown to include every item position in the cluster.
        val builder = LatLngBounds.builder()
        cluster.items.forEach { poi ->
            builder.include(poi.position)
        }

        val bounds = builder.build()

        // The 200 px padding keeps the edge markers off the screen border. Bounds updates throw if
        // the map has not been laid out yet; that exception is swallowed, and the click is still
        // consumed.
        try {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    200
                )
            )
        } catch (e: Exception) {
            // Ignored
        }
        // Disable default behavior
        return true
    }

    // The map padding and progress keep their current field values when there is no saved bundle,
    // while the header state falls back to its start transition. The keys match those written in
    // onSaveInstanceState.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bottomPadding = savedInstanceState?.getInt("google.map.bottom.padding") ?: bottomPadding
        transitionState = savedInstanceState?.getInt("map.bottomsheet.transition_state") ?: R.id.transition_map_header_start
        bottomSheetProgress = savedInstanceState?.getFloat("map.bottomsheet.progress") ?: bottomSheetProgress
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Stores the three values that onCreateView reads back.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("google.map.bottom.padding", bottomPadding)
        outState.putInt("map.bottomsheet.transition_state", transitionState)
        outState.putFloat("map.bottomsheet.progress", bottomSheetProgress)
    }

    // The callback is created enabled, so back presses go to the view model's onBackPressed.
    override fun createOnBackPressedCallback(viewModel: MapViewModel, binding: FragmentMapBinding): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onBackPressed()
        }
    }

    // The sheet behavior is cast to PluginBottomSheetBehavior, so the layout must use that class.
    // The sheet starts hidden and opens through bottomSheetState emissions. Map setup itself waits
    // for the consent signals at the end of this method.
    override fun setupView(viewModel: MapViewModel, binding: FragmentMapBinding, lifecycle: LifecycleOwner) {
        // Create the bottom sheet behavior and adapter
        val pluginBottomSheetBehavior = BottomSheetBehavior.from(binding.mapBottomSheet.root) as PluginBottomSheetBehavior<*>
        val mapBottomSheetBinding = binding.mapBottomSheet
        // Presses on a POI action button go to viewModel.onPoiButtonPressed.
        val poiActionsAdapter = createAdapter(viewModel::onPoiButtonPressed)
        with(mapBottomSheetBinding) {
            with(mapBottomSheetHeader) {
                poiButtons.adapter = poiActionsAdapter
                // No item animator is set, so adapter updates swap rows without animation.
                poiButtons.itemAnimator = null
            }
            pluginBottomSheetBehavior.setViewRefs(mapBottomSheet, pluginFragment)
        }
        // The sheet stays hidden until the view model asks it to slide to a state.
        pluginBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        val bottomSheetConfiguration = BottomSheetConfiguration.from(pluginBottomSheetBehavior)

        // Update the ui with new data from the panel view model
        viewModel.bottomSheetData.observe(lifecycle) { bottomSheetData ->
            when (bottomSheetData) {
                is BottomSheetData -> {
                    // Full POI data goes to setPoiPanelContent; any other type of data is handled
                    // by updateContent.
                    setPoiPanelContent(
                        pagedProduct = bottomSheetData,
                        poiActionItems = bottomSheetData.actions,
                        poiActionsAdapter = poiActionsAdapter,
                        mapBottomSheetBinding = mapBottomSheetBinding,
                        mapFragment = this,
                        viewModel = viewModel,
                        configuration = bottomSheetConfiguration,
                        binding = binding
                    )
                }
                else -> updateContent(bottomSheetData)
            }
        }

        // Observes the bottom sheet state changes
        viewModel.bottomSheetState.observe(lifecycle) { state ->
            pluginBottomSheetBehavior.slideTo(state)
        }

        // Each clearState emission empties the POI panel layout.
        viewModel.clearState.observe(lifecycle) { mapBottomSheetBinding.clearPoiPanelLayout() }
        with(mapBottomSheetBinding.mapBottomSheetHeader) {
            ctaClose.setOnClickListener {
                viewModel.closeBottomSheet()
            }
            // When the bottom container changes height, the peek height follows the whole header,
            // so the collapsed sheet shows the full header.
            bottomContainer.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                val oldHeight = oldBottom - oldTop
                val newHeight = bottom - top
                if (oldHeight != newHeight) {
                    pluginBottomSheetBehavior.peekHeight = mapBottomSheetBinding.mapBottomSheetHeader.root.height
                }
            }
            with(mapBottomSheetHeader) {
                // A duration of 0 jumps straight to the restored header state without animating.
                transitionToState(this@MapFragment.transitionState, 0)
                val expandedStateId = R.id.transition_map_header_end
                // The top inset is padded only in the expanded state, and the insets are returned
                // unconsumed so other views still receive them.
                setOnApplyWindowInsetsListener { view, insets ->
                    // Keep the expanded header below the status bar
                    @Suppress("DEPRECATION")
                    val topInset = if (currentState == expandedStateId) insets.systemWindowInsetTop else 0
                    view.setPadding(view.paddingLeft, topInset, view.paddingRight, view.paddingBottom)
                    insets
                }
            }
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bottomSheetTitle.collect { title ->
                mapBottomSheetBinding.mapBottomSheetHeader.title.text = title
            }
        }
        // A consent result from the child fragment shows the map directly, whatever
        // googleConsentState last held.
        childFragmentManager.setFragmentResultListener("RESULT_GOOGLE_MAPS_CONSENT", this) { _, _ ->
            handleMapVisibility(
                makeViewVisible = true,
                viewModel = viewModel,
                binding = binding,
                bottomSheetBehavior = pluginBottomSheetBehavior,
                lifecycleOwner = lifecycle
            )
        }

        // Observe map accepted state
        viewModel.googleConsentState.observe(lifecycle) { consented ->
            handleMapVisibility(
                makeViewVisible = consented,
                viewModel = viewModel,
                binding = binding,
                bottomSheetBehavior = pluginBottomSheetBehavior,
                lifecycleOwner = lifecycle
            )
        }

        // Each emission triggers one selection-type vibration.
        viewModel.hapticFeedback.observe(lifecycle) {
            requireContext().waveVibration(HapticFeedbackType.Selection())
        }

        // "SEARCH_RESULT" equals MapConstants.SEARCH_RESULT; search results arrive on this
        // fragment's own nav controller.
        findNavController().onDestinationResult<SearchResult>("SEARCH_RESULT", viewLifecycleOwner) {
            viewModel.onSearchResult(it)
        }

        // Share results come back through the root nav controller; the two keys equal the values
        // of MapConstants.SHARE_ROUTE and SHARE_ROUTE_WITHOUT_MAP.
        findRootNavController().onDestinationResult<AlertAction.Result>("SHARE_ROUTE", viewLifecycleOwner, viewModel::onShareResult)
        findRootNavController().onDestinationResult<AlertAction.Result>("SHARE_WITHOUT_MAP_ROUTE", viewLifecycleOwner, viewModel::onShareResultWithoutMap)
        // The destinations-overridden modal returns Unit, so only its arrival matters.
        findRootNavController().onDestinationResult<Unit>("com.daldazo.map.RESULT_DESTINATIONS_OVERRIDDEN_MODAL", viewLifecycleOwner) {
            viewModel.onDestinationsOverriddenResult()
        }

        // Handle error messages sent
        viewModel.showMessage.observe(lifecycle) {
            // The snackbar is anchored to the overlay root so it appears above the map controls.
            Snackbar.make(binding.root, it.asString(requireContext().resources), Snackbar.LENGTH_SHORT).setAnchorView(binding.mapOverlay.mapContentRoot).show()
        }

        // Backend disabled the map integration flow
        findRootNavController().onDestinationResult<AlertAction.Result>(
            "com.daldazo.ui.vehicle.main.capability_disabled_alert",
            lifecycle, viewModel::onCapabilityDisabledAlertResult
        )
    }

    // Wraps the sheet behavior and is handed to setPoiPanelContent. from() reads several behavior
    // properties without keeping them and returns a wrapper around the same behavior.
    class BottomSheetConfiguration(private val behavior: PluginBottomSheetBehavior<*>) {
        companion object {
            fun from(behavior: PluginBottomSheetBehavior<*>): BottomSheetConfiguration {
                behavior.isFitToContents
                behavior.halfExpandedRatio
                behavior.expandedOffset
                behavior.isHideable
                behavior.skipCollapsed
                behavior.isDraggable
                behavior.isGestureInsetBottomIgnored
                return BottomSheetConfiguration(behavior)
            }
        }
    }
}
