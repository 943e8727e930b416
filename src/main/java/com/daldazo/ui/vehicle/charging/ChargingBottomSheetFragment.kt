/*
 * Wires the charging bottom sheet's view to its ChargingViewModel. setupView first registers
 * navigation-result listeners, toolbar and slider listeners and haptic feedback, then collects
 * view-model flows only while the view lifecycle is at least STARTED. Which charging-state flow
 * drives the UI depends on isRangeModal2Point2Enabled, and exactly one of the two is collected
 * alongside elreFenSupported.
 */
package com.daldazo.ui.vehicle.charging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import app.charging3.CalibrationAlertResultHandler
import app.charging3.ChargingBottomSheetBinder
import app.charging3.ZendaVoBinder
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.vehicle.databinding.FragmentChargingBottomSheetBinding
import com.daldazo.ui.vehicle.elrefen.SET_CHARGE_MODE_RESULT
import kotlinx.coroutines.launch

const val CHARGING_THREE_DOTS_TAG = "chargingThreeDots"

/** The vehicle's charging as a bottom sheet: its state, the charge mode and the charging slider. */
class ChargingBottomSheetFragment :
    ViewBottomSheetDialogFragment<ChargingViewModel, FragmentChargingBottomSheetBinding, NavArgs>(
        ViewFragmentComponent.Types(ChargingViewModel::class.java, FragmentChargingBottomSheetBinding::class.java, null)
    ) {

    override fun setupView(viewModel: ChargingViewModel, binding: FragmentChargingBottomSheetBinding, lifecycle: LifecycleOwner) {
        // Results keyed SET_CHARGE_MODE_RESULT on this sheet's own nav controller are handed to
        // onChargeModeSelected.
        findNavController().onDestinationResult(SET_CHARGE_MODE_RESULT, lifecycle, viewModel::onChargeModeSelected)
        // This result is listened for on the root controller, not on this fragment's controller as
        // above.
        findRootNavController().onDestinationResult(ALERT_STOP_CALIBRATION, lifecycle, CalibrationAlertResultHandler(viewModel))
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        // The same binder class is built with 0 here for slide events and with 1 below, where it
        // consumes chargingInfoViewState.
        binding.chargingSlider.setOnSlideListener(ChargingBottomSheetBinder(0, this, binding, viewModel))
        // Each hapticFeedback emission triggers one medium-amplitude vibration.
        viewModel.hapticFeedback.observe(lifecycle) { context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value) }
        lifecycle.lifecycleScope.launch {
            // The block is cancelled when the lifecycle drops below STARTED and relaunched when it
            // returns, so no collector runs while the sheet is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This collect runs in its own child coroutine because collect suspends; without
                // launch the branch below would never be reached.
                launch { viewModel.elreFenSupported.collect(ZendaVoBinder(0, binding, viewModel)::invoke) }
                // The flag is read each time the block restarts, selecting either ZendaVoBinder 1
                // on chargingStatusUIState or ChargingBottomSheetBinder 1 on
                // chargingInfoViewState.
                if (viewModel.isRangeModal2Point2Enabled) {
                    viewModel.chargingStatusUIState.collect(ZendaVoBinder(1, binding, viewModel)::invoke)
                } else {
                    viewModel.chargingInfoViewState.collect(ChargingBottomSheetBinder(1, this@ChargingBottomSheetFragment, binding, viewModel)::invoke)
                }
            }
        }
    }
}
