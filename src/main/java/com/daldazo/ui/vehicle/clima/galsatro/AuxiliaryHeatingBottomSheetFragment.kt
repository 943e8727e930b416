/*
 * Shows auxiliary heating controls in a bottom sheet that opens fully expanded, with a Compose UI
 * hosted inside a view-binding layout and a view model behind it. setupView subscribes to the view
 * model's one-off events (closing the sheet, haptic pulses), sets up the toolbar, and collects the
 * view state and the weather as Compose State. It also listens for navigation results: PIN
 * validation and PIN close come through the root nav controller, and the chosen start mode comes
 * through this fragment's own controller. Each of these is forwarded to the view model.
 */
package com.daldazo.ui.vehicle.clima.galsatro

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R as translationsR
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentVentilationBottomSheetBinding
import com.daldazo.ui.vehicle.outsidetemperature.OutsideTemperature
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate

internal class AuxiliaryHeatingBottomSheetFragment :
    ViewBottomSheetDialogFragment<
        AuxiliaryHeatingViewModel,
        FragmentVentilationBottomSheetBinding,
        NavArgs,
        >(
        // This screen takes no navigation arguments
        ViewFragmentComponent.Types(AuxiliaryHeatingViewModel::class.java, FragmentVentilationBottomSheetBinding::class.java, null),
    ) {

    /**
     * The cast assumes the base class builds a BottomSheetDialog; any other Dialog type would
     * throw ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opening expanded and skipping the collapsed state means a downward drag dismisses
            // the sheet instead of stopping at a partial peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(viewModel: AuxiliaryHeatingViewModel, binding: FragmentVentilationBottomSheetBinding, lifecycle: LifecycleOwner) {
        // Once the view model reports the request as sent, the sheet removes itself from the back
        // stack.
        viewModel.onRequestSent.observe(lifecycle) { findNavController().popBackStack() }
        viewModel.hapticFeedback.observe(lifecycle) {
            context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value)
        }

        binding.toolbar.setTitle(translationsR.string.common_airconditioning)
        // Up presses go to the view model, which decides what navigation follows.
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }

        binding.ventilationLayout.setContent {
            // The view state and the weather stay as State and are read through .value inside
            // AuxiliaryHeatingContent.
            val weatherStatus = viewModel.weatherStatus.collectAsStateWithLifecycle(null)
            val airConditioningStatus = viewModel.auxiliaryHeatingViewState.collectAsStateWithLifecycle()
            // Nothing is drawn while the view state has no status, for example before the first
            // climate status arrives.
            airConditioningStatus.value.state?.let {
                AuxiliaryHeatingContent(it, weatherStatus, airConditioningStatus, viewModel)
            }
        }

        // These results are keyed by string, so each key must match the one the producing screen
        // sets; a validated PIN carries an EldaVoSuccessResult.
        findRootNavController().onDestinationResult<EldaVoSuccessResult>("com.daldazo.ui.secureoperations.eldavo.validated_result", lifecycle, viewModel::onPinValidated)
        // The close result's payload is ignored; only its arrival matters.
        findRootNavController().onDestinationResult<Any>("com.daldazo.ui.secureoperations.eldavo.close_pressed_result", lifecycle) { viewModel.onPinValidationClosed() }
        // The mode picked on the mode selection screen comes back here and replaces the view
        // model's current mode.
        findNavController().onDestinationResult<StartMode>("com.daldazo.ui.vehicle.clima.mode_chosen", lifecycle) { viewModel.onModeChanged(it) }
    }

    /**
     * Reading the State values inside this composable scopes recomposition to it when either the
     * view state or the weather changes.
     */
    @Composable
    private fun AuxiliaryHeatingContent(
        auxiliaryHeating: GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating,
        weatherStatus: State<GetWeatherStatusUseCase.WeatherStatus?>,
        airConditioningStatus: State<AuxiliaryHeatingViewState>,
        viewModel: AuxiliaryHeatingViewModel,
    ) {
        Column(
            Modifier.fillMaxWidth().semantics { testTagsAsResourceId = true },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OutsideTemperature(weatherStatus.value, Modifier.padding(horizontal = 8.dp), viewModel::onOutsideTemperatureInfoIconPressed)
            // The modal's actions go to the view model; stop hands on the duration of the status the
            // user was shown.
            AuxiliaryHeatingModal(
                onStartPressed = { viewModel.onStartPressed() },
                onStopPressed = { viewModel.onStopPressed(auxiliaryHeating.durationMin) },
                onTemperatureChanged = viewModel::onTemperatureChanged,
                onAutomaticModeInfoPressed = viewModel::onAutomaticModeInfoPressed,
                onModeSwitchPressed = { viewModel.onModeChangePressed() },
                onSettingsClick = { viewModel.onSettingsPressed() },
                viewState = airConditioningStatus.value,
                allTemperatures = viewModel.allTemperatures,
            )
        }
    }

    companion object
}
