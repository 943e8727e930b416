/*
 * Shows the sheet of ActivateMelriNiaModeViewModel as a bottom-sheet fragment that takes no
 * navigation arguments, and routes a dialog dismissal to the view model's maybe-later handler.
 */
package com.daldazo.ui.vehicle.batterycaremode

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

@Deprecated("Use GreenCode recommendation cards module")
@StabilityInferred(parameters = 0)
class ActivateMelriNiaModeFragment : NoArgBottomSheetFragment<ActivateMelriNiaModeViewModel>(
    ViewFragmentComponent.Types(
        ActivateMelriNiaModeViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        // This sheet takes no navigation arguments
        null as Class<NavArgs>?,
    ),
) {
    /**
     * Because of the safe call, the listener is attached only when a dialog exists at this point.
     * Any dismissal then runs onMaybeLaterPressed, which stores a card but does not navigate.
     */
    override fun getConfigs(viewModel: ActivateMelriNiaModeViewModel): StateFlow<BottomSheetConfigs> {
        dialog?.setOnDismissListener { viewModel.onMaybeLaterPressed() }
        return viewModel.configs
    }
}
