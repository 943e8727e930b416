/*
 * Hosts the vehicle tab and connects its views to VehicleViewModel. setupView registers result
 * listeners keyed by string, so replies from dialogs, scanners and web views reach view model
 * callbacks. It then wires the toolbar, the Compose content, the garage and enrollment views, and
 * observers that toggle views and redraw the vehicle image. Vehicle images are collected while the
 * lifecycle is started, blended through VehicleImageLoader and applied on the main thread, and
 * only then is the view model told they finished loading. VehicleTabContent builds the Compose
 * column of tiles, cards and menu that VehicleScreen shows.
 */
package com.daldazo.ui.vehicle.main

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.collectAsState
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardScreen
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel
import com.daldazo.cat.norsalia.ui.CatNorsaLiaCardScreen
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.service.image.VehicleImageLoader
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.composable.VehicleFeatureMenu
import com.daldazo.ui.vehicle.main.composable.VehicleEnrollmentLoadingScreen
import com.daldazo.ui.vehicle.main.composable.VehicleFleetButton
import com.daldazo.ui.vehicle.main.composable.VehicleTiles
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItem
import com.daldazo.ui.vehicle.main.vehicle.cards.RecommendationCards
import com.daldazo.ui.vehicle.main.vehicle.enrollment.setupVehicleEnrollment
import com.daldazo.ui.vehicle.main.vehicle.garage.setupVehicleGarage
import com.daldazo.ui.vehicle.main.vehicle.toolbar.toolbar
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioItem
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioUIModel
import com.daldazo.ui.web.onWebViewResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

internal const val VEHICLE_CAR_PLUS_TAG = "vehicleCarPlus"
internal const val SCROLLING_DELAY = 300L

class VehicleFragment : ViewFragment<VehicleViewModel, FragmentVehicleBinding, NavArgs>(
    ViewFragmentComponent.Types(
        VehicleViewModel::class.java,
        FragmentVehicleBinding::class.java,
        null,
    )
) {
    /**
     * Injected through Koin and shared by the enrollment setup and by each vehicle image update.
     */
    private val imageLoader: VehicleImageLoader by inject()

    /**
     * Every result listener is registered with the lifecycle owner passed in. Their keys are plain
     * strings that must equal the keys used by the screens that send the results.
     */
    @ExperimentalMaterial3Api
    override fun setupView(viewModel: VehicleViewModel, binding: FragmentVehicleBinding, lifecycle: LifecycleOwner) {
        findRootNavController().onWebViewResult(lifecycle, viewModel::onWebViewResult)
        findNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.main.vin_input_error",
            lifecycle,
            viewModel::onSessionCreationAlertResult
        )
        findNavController().onDestinationResult(
            "com.daldazo.ui.qrcodescanner.qr_code_scan_success",
            lifecycle,
            viewModel::qrCodeFound
        )
        // A failed QR scan carries no payload (Void) and only reports the vehicle as loaded.
        findRootNavController().onDestinationResult<Void>(
            "com.daldazo.ui.qrcodescanner.qr_code_scan_failed",
            lifecycle,
        ) { viewModel.vehicleLoaded() }
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.main.capability_disabled_alert",
            lifecycle,
            viewModel::onCapabilityDisabledAlertResult
        )
        findRootNavController().onDestinationResult(
            "SHOW_CAPABILITY_DISABLED_DIALOG",
            lifecycle,
            viewModel::onNavigateToCapabilityDisabledDialog
        )
        // The String? payload is ignored; any result under this key starts QR scanning again.
        findNavController().onDestinationResult<String?>("SHOW_QR_CODE_SCANNING", lifecycle) { viewModel.showScanQrCode() }
        findNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.garage.vehicle_enrollment_kind",
            lifecycle,
            viewModel::onVehicleEnrollmentKindResultReceived
        )
        // The selected platform value is ignored; receiving it only reports the vehicle as loaded.
        findNavController().onDestinationResult<Any?>(
            "com.daldazo.ui.vehicle.garage.selected_device_platform",
            lifecycle
        ) {
            viewModel.vehicleLoaded()
        }
        findRootNavController().onDestinationResult<Any?>(
            "com.daldazo.ui.vehicle.capabilitystatus.ALERT",
            lifecycle
        ) { }
        findRootNavController().onDestinationResult(
            "SHOW_SECONDARY_USER_INVITATION_RESPONSE",
            lifecycle,
            viewModel::onSecondaryUserInvitationResponseResult
        )
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.SHOW_LICENSE_REMINDER_ALERT",
            lifecycle,
            viewModel::onLicenseReminderAlertResult
        )
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.SHOW_SERVICE_SCHEDULING_REMINDER_ALERT",
            lifecycle,
            viewModel::onServiceSchedulingReminderAlertResult
        )
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.SHOW_PREFERRED_SERVICE_PARTNER_ALERT",
            lifecycle,
            viewModel::onPreferredCyreTroReminderAlertResult
        )
        findNavController().onDestinationResult(
            "com.daldazo.ui.qrcodescanner.mlkitconsent.ml_kit_consent",
            lifecycle,
            viewModel::onMlKitConsentResultReceived
        )
        binding.toolbar(viewModel.vehicleToolbar)
        // The header's CoordinatorLayout behavior must be a TimestampBehavior. The cast throws
        // otherwise, so the layout and this line must agree.
        val timestampBehavior =
            (binding.refreshHeader.layoutParams as CoordinatorLayout.LayoutParams).behavior as TimestampBehavior
        // Scrolling down in the content reaches the view model through the behavior's listener.
        timestampBehavior.scrollDownListener = { viewModel.onScrollDown() }
        // The refresh header composable gets the same behavior instance that the refresh state
        // observer configures below.
        binding.refreshHeader.setContent {
            RefreshHeader(viewModel, timestampBehavior)
        }
        binding.contentComposeView.setContent {
            VehicleScreen(viewModel, this@VehicleFragment)
        }
        binding.vehicleLoadingOrError.contentComposeView.setContent {
            VehicleLoadingOrErrorScreen(viewModel)
        }
        binding.vehicleImageHeader.setContent {
            VehicleImageHeaderScreen(viewModel)
        }
        // Garage and enrollment views take the same lifecycle owner as the result listeners, and
        // enrollment also takes the shared image loader.
        binding.setupVehicleGarage(lifecycle, viewModel.vehicleGarage)
        binding.setupVehicleEnrollment(lifecycle, viewModel.vehicleEnrollment, imageLoader)
        binding.enrollmentLoading.setContent {
            VehicleEnrollmentLoadingScreen()
        }
        // The toolbar shows for every view state; the content and the loading-or-error view
        // follow the current view.
        viewModel.currentView.observe(viewLifecycleOwner) { currentView ->
            binding.toolbar.visibility = View.VISIBLE
            // Content and the loading-or-error view are decided independently, so both, one or
            // neither may be visible for a given view state.
            binding.vehicleContent.visibility = if (isVehicleContentViewVisible(currentView)) View.VISIBLE else View.GONE
            binding.vehicleLoadingOrError.root.visibility =
                if (isVehicleLoadingOrErrorVisible(currentView)) View.VISIBLE else View.GONE
        }
        // A StateFlow emits only when the state actually differs from the previous emission.
        viewModel.refreshHeaderState.observe(lifecycle) { state ->
            timestampBehavior.configure(lifecycle, binding, state)
        }
        // Image state is collected only while at least STARTED. repeatOnLifecycle cancels the
        // collection on stop and starts it again on the next start.
        lifecycle.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Alpha is applied before the suspending image load, so a new alpha takes effect
                // while images are still loading.
                viewModel.vehicleImageState.collect { state ->
                    updateVehicleImagesAlpha(binding, state.vehicleImagesAlpha)
                    // The lights list is passed as the extra overlays, so lights are drawn in the
                    // overlay layer.
                    updateVehicleImages(
                        binding,
                        viewModel,
                        state.vehicleImages.bodyParts,
                        state.vehicleImages.overlays,
                        state.vehicleImages.lights,
                        state.vehicleImages.contentDescription,
                    )
                }
            }
        }
        // The image header composable is visible only while images are loading.
        viewModel.isImageLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.vehicleImageHeader.isVisible = isLoading
        }
        // onResumed runs each time the lifecycle reaches RESUMED, because repeatOnLifecycle runs
        // the block again after every pause and resume.
        lifecycle.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.onResumed()
            }
        }
    }

    /**
     * Sets the accessibility text first, then loads body parts and overlays as two separately
     * blended drawables. The view update and the loaded callback run on Dispatchers.Main.
     */
    private suspend fun updateVehicleImages(
        binding: FragmentVehicleBinding,
        viewModel: VehicleViewModel,
        bodyPartImages: List<CarImage>,
        overlayImages: List<CarImage>,
        extraOverlayImages: List<CarImage>,
        contentDescriptions: List<Int>?,
    ) {
        // Null descriptions make the image non-focusable and clear its text. Otherwise the image
        // becomes focusable with the joined description.
        if (contentDescriptions != null) {
            binding.vehicleImg.isFocusable = true
            // Joins all described parts into one accessibility text
            val description = StringBuilder()
            // Each part is followed by a period and a space. Example: resources reading A and B
            // give "A. B. ".
            contentDescriptions.map { res ->
                description.append(context?.resources?.getString(res))
                description.append(". ")
            }
            binding.vehicleImg.contentDescription = description.toString()
        } else {
            binding.vehicleImg.isFocusable = false
            binding.vehicleImg.contentDescription = null
        }
        // Each image becomes blend parameters holding its URL and the fallback resource chosen by
        // getFallbackImageRes.
        val bodyPartDrawable = imageLoader.loadAndBlendImageForVehicleTab(
            bodyPartImages.map { image ->
                VehicleImageLoader.ImageBlendParams(image.url, getFallbackImageRes(image))
            },
            binding.vehicleImg.bodyPartImageView,
        )
        // Overlays and lights are concatenated, overlays first, into one blended overlay drawable.
        val overlayDrawable = imageLoader.loadAndBlendImageForVehicleTab(
            (overlayImages + extraOverlayImages).map { image ->
                VehicleImageLoader.ImageBlendParams(image.url, getFallbackImageRes(image))
            },
            binding.vehicleImg.overlayImageView,
        )
        // onVehicleImagesLoaded is called only after both drawables are set on the view.
        withContext(Dispatchers.Main) {
            binding.vehicleImg.update(bodyPartDrawable, overlayDrawable)
            viewModel.onVehicleImagesLoaded()
        }
    }

    /**
     * The alpha comes from the image state and is reapplied on every image state emission.
     */
    private fun updateVehicleImagesAlpha(binding: FragmentVehicleBinding, alpha: Int) {
        binding.vehicleImg.updateImageAlpha(alpha)
    }

    /**
     * Besides the collected flows and one remembered limiter, everything comes from the caller.
     * Menu entries may be null and are passed unchanged to VehicleFeatureMenu.
     */
    @Composable
    fun VehicleTabContent(
        tiles: List<VehicleViewModel.VehicleTile>,
        features: List<VehicleFeatureItem?>,
        onRangeClicked: (VehicleRangeViewState) -> Unit,
        onClimaClicked: (ClimateStatus) -> Unit,
        onItemPressed: (NavDirectionsAction, ItemId, AnalyticsEvent?) -> Unit,
        onPluginItemPressed: (VehicleTabItem) -> Unit,
        catNorsaLiaUIModel: CatNorsaLiaUIModel,
        lifestyleUIModel: CatLifestyleCardUIModel,
        cardsUIModel: RecommendationCards,
        showEnrollButton: Boolean,
        onEnrollClick: () -> Unit,
        vehiclePrivorioUIModel: VehiclePrivorioUIModel,
    ) {
        // One DebounceEventsLimiter is remembered across recompositions and shared by the tiles
        // and the recommendation cards.
        val limiter = remember { DebounceEventsLimiter.get() }
        // collectAsState collects without regard to lifecycle, unlike the teaser and lifestyle
        // flags below, which use collectAsStateWithLifecycle.
        val showPrivorio by vehiclePrivorioUIModel.showPrivorio.collectAsState()
        // This call order sets the on-screen order: tiles, cards, privorio, menu, teaser, lifestyle
        // card, enroll button, then bottom space.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // These flags decide whether the teaser card and the lifestyle card appear further
            // down.
            val isTeaserEnabled by catNorsaLiaUIModel.isTeaserEnabled().collectAsStateWithLifecycle()
            val isLifestyleCardEnabled by lifestyleUIModel.isEnabled.collectAsStateWithLifecycle()
            VehicleTiles(
                modifier = Modifier.padding(horizontal = 8.dp),
                tiles = tiles,
                limiter = limiter,
                onRangeClicked = onRangeClicked,
                onClimaClicked = onClimaClicked,
            )
            // The recommendation cards render at this point, between the tiles and the optional
            // privorio.
            cardsUIModel.invoke(limiter)
            // The privorio and menu both use 20 dp side padding to line up, while the tiles above
            // use 8 dp.
            if (showPrivorio) {
                VehiclePrivorioItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            bottom = 24.dp,
                            end = 20.dp,
                        ),
                    onItemPressed = vehiclePrivorioUIModel::onPrivorioMenuClicked
                )
            }
            VehicleFeatureMenu(
                features = features,
                onItemPressed = onItemPressed,
                onPluginItemPressed = onPluginItemPressed,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                    )
            )
            // Each optional card gets a 24 dp top gap from whatever is above it.
            if (isTeaserEnabled) {
                CatNorsaLiaCardScreen(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top = 24.dp,
                            end = 20.dp,
                        ),
                    viewModel = catNorsaLiaUIModel,
                )
            }
            if (isLifestyleCardEnabled) {
                CatLifestyleCardScreen(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top = 24.dp,
                            end = 20.dp,
                        ),
                    lifestyleCardUiModel = lifestyleUIModel,
                )
            }
            // The enroll button sits 32 dp below the item above it and calls onEnrollClick when
            // pressed.
            if (showEnrollButton) {
                VehicleFleetButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 32.dp,
                            start = 20.dp,
                            end = 20.dp
                        ),
                    onFleetVehicleClicked = onEnrollClick
                )
            }
            // A fixed 32 dp space ends the column even when no optional item is shown.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * While the vehicle syncs, the timestamp header slides into view above the content; it hides
 * again by itself a short while later.
 */
private fun TimestampBehavior.configure(lifecycle: LifecycleOwner, binding: FragmentVehicleBinding, state: RefreshHeaderState) {
    // Runs only for the Syncing state while at least STARTED. A sync reported while the screen is
    // stopped therefore does not animate the header, and other states do nothing here.
    if (state is RefreshHeaderState.Syncing && lifecycle.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        slideDown(binding.refreshHeader, binding.scrollingVehicleContent)
    }
}
