/*
 * A bottom sheet with no navigation arguments whose display settings come from its view model's
 * configs flow. After the base view setup, it listens on the root navigation controller for the
 * capability-disabled alert's result and hands that result to the view model.
 */
package com.daldazo.ui.bottomnav.batterywarning

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class BatteryWarningSocHigherFragment : NoArgBottomSheetFragment<BatteryWarningSocHigherViewModel>(
    ViewFragmentComponent.Types(
        BatteryWarningSocHigherViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        // This screen takes no navigation arguments
        null as Class<NavArgs>?
    )
) {
    /**
     * The sheet's settings are read from the view model's StateFlow, so its current value is
     * available at once and later changes come through the same flow.
     */
    override fun getConfigs(viewModel: BatteryWarningSocHigherViewModel): StateFlow<BottomSheetConfigs> =
        viewModel.configs

    override fun setupView(
        viewModel: BatteryWarningSocHigherViewModel,
        binding: FragmentBottomSheetBinding,
        lifecycle: LifecycleOwner
    ) {
        // Runs the base class setup before the result listener below is registered.
        super.setupView(viewModel, binding, lifecycle)

        // Registers on the root controller rather than on this sheet's own, keyed by the alert
        // destination's name and tied to the given lifecycle owner.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.main.capability_disabled_alert",
            lifecycle,
            viewModel::onCapabilityDisabledAlertResult
        )
    }
}
