package com.daldazo.cat.garteno.ui.maptab

import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgs
import com.daldazo.cat.garteno.databinding.FragmentCatNavMapBinding
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import navigation.maptab.coroutines.navMapSetup
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.common.resources.R as ResourcesR

class CatNavMapFragment :
    ViewFragment<CatNavMapViewModel, FragmentCatNavMapBinding, NavArgs>(
        ViewFragmentComponent.Types(
            viewModelClass = CatNavMapViewModel::class.java,
            viewBindingClass = FragmentCatNavMapBinding::class.java,
        ),
    ) {

    // The sent destination whose snackbar has already been shown.
    private var lastShownSentDestination: Any? = null

    // Shows the map and hides the Google banner when visible, and the other way round otherwise.
    fun updateMapVisibility(isVisible: Boolean, viewModel: CatNavMapViewModel, binding: FragmentCatNavMapBinding) {
        with(binding) {
            when (isVisible) {
                true -> {
                    // The vehicle location is refreshed every time the map is shown, not only the
                    // first time.
                    viewModel.updateVehicleLocation()
                    catNavMapFragment.visibility = View.VISIBLE
                    mapGoogleBanner.googleBannerView.visibility = View.GONE
                    // This runs on each visible emission and replaces any content set before.
                    // This version's SDK tab takes no favourite-place, map-padding or usage-info
                    // callbacks; a destination the car accepted shows the sent-to-vehicle snackbar
                    // (the tree's compiled content, app/charging/history/ComposeLambda catNavMapContent).
                    catNavMapFragment.setContent {
                        viewModel.navigationSDK?.Tab()
                        val sentDestination = viewModel.isDestinationSent.collectAsState().value
                        LaunchedEffect(sentDestination) {
                            if (sentDestination != null && sentDestination != lastShownSentDestination) {
                                lastShownSentDestination = sentDestination
                                snackbar.showCustomSnackbar(
                                    requireView(),
                                    requireContext().getString(TranslationsR.string.dialog_sent_to_vehicle),
                                    ResourcesR.drawable.ic_send_to_car_24,
                                )
                            }
                        }
                    }
                }
                false -> {
                    // Only visibility changes here, so the composed map content stays in place.
                    catNavMapFragment.visibility = View.GONE
                    mapGoogleBanner.googleBannerView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setupView(viewModel: CatNavMapViewModel, binding: FragmentCatNavMapBinding, lifecycle: LifecycleOwner) {
        // Any consent result from a child fragment shows the map. The request key must match the
        // sender's, and the result bundle is ignored.
        childFragmentManager.setFragmentResultListener(
            "RESULT_GOOGLE_MAPS_CONSENT",
            this,
        ) { _, _ ->
            lifecycleScope.launch {
                updateMapVisibility(isVisible = true, viewModel, binding)
            }
        }

        lifecycle.lifecycleScope.launch {
            // Collection starts again each time this owner reaches CREATED and stops when it is
            // destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The map is visible exactly while Google Maps consent is given (the view model's
                // consent state, which the tree's dispatcher also collects for this). A changed
                // locale (true until the first build) builds the SDK before the map is updated
                // (the tree's compiled navMapSetup).
                viewModel.googleConsentState.combine(viewModel.localeChanged) { isVisible, localeChanged -> isVisible to localeChanged }
                    .collect { (isVisible, localeChanged) -> navMapSetup(isVisible, localeChanged, viewModel, this@CatNavMapFragment, binding) }
            }
        }
    }
}
