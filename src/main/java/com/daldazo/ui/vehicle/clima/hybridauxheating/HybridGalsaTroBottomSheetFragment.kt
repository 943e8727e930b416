/*
 * Builds the sheet's dialog and connects it to HybridAuxiliaryHeatingViewModel in both directions.
 * onCreateDialog saves the dialog's BottomSheetBehavior in a field that setupView's delayed
 * coroutine later sets to expanded, and onDestroyView cancels that coroutine. setupView turns the
 * view model's haptic and request-sent events into vibration and dismissal, feeds its view state
 * and weather flows into the Compose content, and routes toolbar presses, composable callbacks and
 * results from other destinations to the matching view model handlers.
 */
package com.daldazo.ui.vehicle.clima.hybridauxheating

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R as translationsR
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.databinding.FragmentVentilationBottomSheetBinding
import com.daldazo.ui.vehicle.outsidetemperature.OutsideTemperature
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Bottom sheet of the hybrid auxiliary heating: the outside temperature above the
 * [HybridGalsaTroModal]; its actions go to the [HybridAuxiliaryHeatingViewModel], navigation results
 * back into it. The sheet expands 300 ms after its view is set up and closes once a request is sent.
 */
class HybridGalsaTroBottomSheetFragment :
    ViewBottomSheetDialogFragment<
        HybridAuxiliaryHeatingViewModel,
        FragmentVentilationBottomSheetBinding,
        NavArgs,
        >(
        ViewFragmentComponent.Types(HybridAuxiliaryHeatingViewModel::class.java, FragmentVentilationBottomSheetBinding::class.java, null),
    ) {

    /** The pending delayed expansion (app/clima/hybridauxheating/FragmentEventHandler 0 sets it). */
    var delayJob: Job? = null

    /** The dialog's behaviour while the dialog exists. */
    var behaviour: BottomSheetBehavior<*>? = null

    /**
     * The base dialog is cast to BottomSheetDialog, so the base class must create that type or
     * this throws ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With skipCollapsed set, dragging down a sheet that has been expanded hides it
            // without stopping at the collapsed height.
            behavior.skipCollapsed = true
            // Inside apply, behavior is the dialog's own property, and behaviour is the fragment
            // field; copying it lets setupView reach it after this function returns.
            behaviour = behavior
        }

    override fun onDestroyView() {
        // Stops a pause that is still running, so the expansion is not applied once the view is
        // gone; clearing the field drops the job.
        delayJob?.cancel()
        delayJob = null
        super.onDestroyView()
    }

    override fun setupView(viewModel: HybridAuxiliaryHeatingViewModel, binding: FragmentVentilationBottomSheetBinding, lifecycle: LifecycleOwner) {
        // The pause itself runs on Dispatchers.Default, and only the state change switches back to
        // Main, where the behaviour must be touched; if behaviour is still null at that point,
        // nothing expands.
        delayJob = viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                delay(300L.milliseconds)
                withContext(Dispatchers.Main) { behaviour?.state = BottomSheetBehavior.STATE_EXPANDED }
            }
        }
        // Each haptic event vibrates once at medium amplitude.
        viewModel.hapticFeedback.observe(lifecycle) {
            context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value)
        }
        // Collection runs in the view lifecycle scope, so it stops with the view; each emission
        // dismisses the dialog, and a null dialog is skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onRequestSent.collect { dialog?.dismiss() }
        }

        binding.toolbar.setTitle(translationsR.string.common_airconditioning)
        // The toolbar's navigation icon goes through the view model instead of closing the dialog
        // here.
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }

        binding.ventilationLayout.setContent {
            // A default view state and NotAvailable weather are shown until each flow emits.
            val state = viewModel.viewState.collectAsState(HybridAuxiliaryHeatingViewState())
            val weatherStatus = viewModel.weatherStatus.collectAsState(GetWeatherStatusUseCase.WeatherStatus.NotAvailable)
            VwdTheme {
                // Nothing is composed while the view state's status is null.
                if (state.value.state != null) {
                    // testTagsAsResourceId exposes the test tags in this subtree as resource ids,
                    // so UI automation tools can find them.
                    Column(
                        modifier = Modifier.fillMaxWidth().semantics { testTagsAsResourceId = true },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The third argument handles the info icon press by calling the view
                        // model.
                        OutsideTemperature(
                            weatherStatus.value,
                            Modifier.padding(horizontal = 8.dp),
                            { viewModel.onOutsideTemperatureInfoIconPressed() },
                        )
                        // Each callback forwards straight to the view model; the temperature and
                        // window heating callbacks pass on the value they receive, and
                        // allTemperatures supplies the values the modal can offer.
                        HybridGalsaTroModal(
                            onStartPressed = { viewModel.onStartPressed() },
                            onStopPressed = { viewModel.onStopPressed() },
                            onTemperatureChanged = { viewModel.onTemperatureChanged(it) },
                            onModeSwitchPressed = { viewModel.onModeChangePressed() },
                            onSettingsItemPressed = { viewModel.onSettingsPressed() },
                            onWindowHeatingToggled = { viewModel.onWindowHeatingToggled(it) },
                            viewState = state.value,
                            allTemperatures = viewModel.allTemperatures,
                        )
                    }
                }
            }
        }

        // PIN results come on the root nav controller; the mode choice and the off-grid answer on
        // this fragment's own controller, under the keys the sending screens set.
        findRootNavController().onDestinationResult<EldaVoSuccessResult>("com.daldazo.ui.secureoperations.eldavo.validated_result", lifecycle, viewModel::onPinValidated)
        // This result is typed Any because only its arrival matters; its value is dropped, and the
        // view model only learns that PIN entry was closed.
        findRootNavController().onDestinationResult<Any>("com.daldazo.ui.secureoperations.eldavo.close_pressed_result", lifecycle) { viewModel.onPinValidationClosed() }
        findNavController().onDestinationResult<StartMode>("com.daldazo.ui.vehicle.clima.mode_chosen", lifecycle) { viewModel.onModeChanged(it) }
        // The Boolean answer from the off-grid confirmation goes to the view model unchanged.
        findNavController().onDestinationResult<Boolean>("com.daldazo.ui.vehicle.clima.confirm_force_offgrid", lifecycle, viewModel::onForceOffGridResultReceived)
    }
}
