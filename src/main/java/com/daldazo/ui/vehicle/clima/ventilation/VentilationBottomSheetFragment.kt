/*
 * Shows the ventilation controls in a bottom sheet and connects them to VentilationViewModel.
 * setupView turns the view model's request-sent event into a delayed dismissal kept in refreshJob,
 * and its haptic event into vibration. The Compose content collects the weather and ventilation
 * state while the lifecycle is at least started, and routes each press back to the view model;
 * start and stop first cancel any pending dismissal.
 */
package com.daldazo.ui.vehicle.clima.ventilation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgs
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.vehicle.databinding.FragmentVentilationBottomSheetBinding
import com.daldazo.ui.vehicle.outsidetemperature.OutsideTemperature
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bottom sheet for the ventilation: the outside temperature, the ventilation status and its start,
 * stop and settings actions. A sent request closes the sheet after a short pause.
 */
class VentilationBottomSheetFragment :
    ViewBottomSheetDialogFragment<VentilationViewModel, FragmentVentilationBottomSheetBinding, NavArgs>(
        // This screen takes no navigation arguments
        ViewFragmentComponent.Types(VentilationViewModel::class.java, FragmentVentilationBottomSheetBinding::class.java, null),
    ) {

    /** The pending close after a sent request; a start or stop press cancels it. */
    var refreshJob: Job? = null

    override fun setupView(viewModel: VentilationViewModel, binding: FragmentVentilationBottomSheetBinding, lifecycle: LifecycleOwner) {
        viewModel.onRequestSent.observe(lifecycle) {
            // Each emission replaces refreshJob with a new job in the view lifecycle scope, so the
            // pause ends with the view; a null dialog at that point is skipped.
            refreshJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(CLOSE_DELAY_MS)
                dialog?.dismiss()
            }
        }
        viewModel.hapticFeedback.observe(lifecycle) {
            context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value)
        }

        binding.toolbar.setTitle(TranslationsR.string.common_ventilation)
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }

        binding.ventilationLayout.setContent {
            // The value starts as null, and OutsideTemperature receives that until the first
            // weather value arrives; collection pauses while the lifecycle is below STARTED.
            val weatherStatus = viewModel.weatherStatus.collectAsStateWithLifecycle(null)
            // Until the first emission, the default state has a null status and the settings item
            // turned off.
            val viewState = viewModel.ventilationViewState.collectAsStateWithLifecycle(VentilationViewState())
            Column(
                Modifier.fillMaxWidth().semantics { testTagsAsResourceId = true },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                OutsideTemperature(weatherStatus.value, Modifier.padding(horizontal = 8.dp), viewModel::onOutsideTemperatureInfoIconClicked)
                // Cancelling before forwarding stops a dismissal left pending from the last
                // request from closing the sheet while the new press is handled.
                Ventilation(
                    onStartClick = {
                        refreshJob?.cancel()
                        viewModel.onVentilationStartPressed()
                    },
                    onStopClick = {
                        refreshJob?.cancel()
                        viewModel.onVentilationStopPressed()
                    },
                    onSettingsClick = { viewModel.onSettingsPressed() },
                    viewState = viewState.value,
                )
            }
        }
    }

    private companion object {
        /**
         * For example, a successful start closes the sheet 300 ms after the view model emits
         * onRequestSent.
         */
        const val CLOSE_DELAY_MS = 300L
    }
}
