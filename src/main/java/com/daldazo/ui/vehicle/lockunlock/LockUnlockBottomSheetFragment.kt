/*
 * Shows the lock/unlock switch in a bottom sheet drawn with Compose, and passes everything it
 * receives to LockUnlockViewModel. setupView connects three inputs: the viewState LiveData drives
 * LockUnlockContent, the hapticFeedback event triggers performHapticFeedback, and two results from
 * the root nav controller reach onPinValidated or onPinClosed. Swipe and up presses from the
 * content go straight to the view model. The extension at the end turns a lock status into the
 * switch's four-state model.
 */
package com.daldazo.ui.vehicle.lockunlock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import com.daldazo.ui.vehicle.databinding.FragmentLockUnlockBottomSheetBinding

class LockUnlockBottomSheetFragment : ViewBottomSheetDialogFragment<LockUnlockViewModel, FragmentLockUnlockBottomSheetBinding, NavArgs>(
    ViewFragmentComponent.Types(LockUnlockViewModel::class.java, FragmentLockUnlockBottomSheetBinding::class.java, null)
) {

    override fun setupView(viewModel: LockUnlockViewModel, binding: FragmentLockUnlockBottomSheetBinding, lifecycle: LifecycleOwner) {
        binding.composeView.setContent {
            // observeAsState needs a starting value, so a default LockUnlockViewState is rendered
            // until the LiveData delivers its current state.
            val viewState by viewModel.viewState.observeAsState(LockUnlockViewState())

            LockUnlockContent(
                onSwipeStateChanged = viewModel::onSwipeStateChanged,
                switchStatusState = viewState.lockUnlockStatus.toSwitchStatusState(),
                onUpPressed = viewModel::onUpPressed
            )
        }

        viewModel.hapticFeedback.observe(lifecycle, ::performHapticFeedback)

        // Both result listeners are tied to the fragment's lifecycle. The keys must match the ones
        // the PIN screen posts under, or neither callback fires.
        findRootNavController().onDestinationResult<EldaVoSuccessResult>(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            lifecycle
        ) { result ->
            viewModel.onPinValidated(result)
        }

        findRootNavController().onDestinationResult<Unit>(
            "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            lifecycle
        ) {
            viewModel.onPinClosed()
        }
    }
}

/**
 * Locked maps to on and Unlocked to off. The two in-progress statuses map to the Turning variants
 * so the switch can show an action underway. The when has no else branch, so it covers every
 * status.
 */
internal fun LockUnlockViewState.LockUnlockStatus.toSwitchStatusState(): SwitchStatusState = when (this) {
    LockUnlockViewState.LockUnlockStatus.Locked -> SwitchStatusState.TurnedOn
    LockUnlockViewState.LockUnlockStatus.Unlocked -> SwitchStatusState.TurnedOff
    LockUnlockViewState.LockUnlockStatus.Locking -> SwitchStatusState.TurningOn
    LockUnlockViewState.LockUnlockStatus.Unlocking -> SwitchStatusState.TurningOff
}
