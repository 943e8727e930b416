/*
 * Shows a bottom sheet that takes no arguments, with content supplied by
 * NoPreferredChargingTimesViewModel. The base class receives the view model and shared binding
 * classes, with null where an argument type would go.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class NoPreferredChargingTimesFragment :
    NoArgBottomSheetFragment<NoPreferredChargingTimesViewModel>(
        ViewFragmentComponent.Types(
            NoPreferredChargingTimesViewModel::class.java,
            FragmentBottomSheetBinding::class.java,
            null
        )
    ) {
    /**
     * The base sheet renders whatever this flow holds.
     */
    override fun getConfigs(viewModel: NoPreferredChargingTimesViewModel): StateFlow<BottomSheetConfigs> =
        viewModel.configs
}
