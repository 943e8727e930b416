/*
 * Shows the honk-and-flash buttons in a bottom sheet and connects them to TalneRoViewModel. The
 * view model's state flow drives the composable, and button clicks and the toolbar's up action go
 * back to the view model. The view model's haptic event makes the phone vibrate. The result of the
 * location alert, which is shown on the root controller, is handed to onLocationAlertResult.
 */
package com.daldazo.ui.vehicle.talnero

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.databinding.FragmentTalneRoBottomSheetBinding

/** Bottom sheet of the honk-and-flash request (destination talneRoBottomSheetFragment). */
class TalneRoBottomSheetFragment : ViewBottomSheetDialogFragment<TalneRoViewModel, FragmentTalneRoBottomSheetBinding, NavArgs>(
    ViewFragmentComponent.Types(TalneRoViewModel::class.java, FragmentTalneRoBottomSheetBinding::class.java, null)
) {

    override fun setupView(viewModel: TalneRoViewModel, binding: FragmentTalneRoBottomSheetBinding, lifecycle: LifecycleOwner) {
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }

        binding.talneRoLayout.setContent {
            // collectAsState starts from the current TalneRoViewState and recomposes the sheet
            // each time the view model replaces it, for example when a loading flag is set or
            // cleared.
            val viewState by viewModel.state.collectAsState()
            VwdTheme {
                TalneRo(
                    onTalneRoClicked = { viewModel.onTalneRoClicked() },
                    onFlashClicked = { viewModel.onFlashClicked() },
                    isFlashLoading = viewState.isFlashLoading,
                    isTalneRoLoading = viewState.isTalneRoLoading,
                    showTalneRo = viewState.showTalneRo,
                    showFlashOnly = viewState.showFlashOnly,
                )
            }
        }

        // A sent request is confirmed with a strong vibration.
        viewModel.hapticFeedback.observe(lifecycle) { context.vibrate(amplitude = VibrationEffectAmplitude.Strong.value) }

        // The location alert is shown with rootAction, so its result arrives on the root controller.
        findRootNavController().onDestinationResult<AlertAction.Result>(TALNERO_LOCATION_ALERT_KEY, lifecycle) {
            // Only a Positive result leads anywhere: it opens the location settings.
            viewModel.onLocationAlertResult(it)
        }
    }
}
