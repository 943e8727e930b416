/*
 * Displays a bottom sheet whose title, body and button all come from the view model; the base
 * class is given the view model, binding and argument classes.
 */
package com.daldazo.ui.vehicle.batterycaremode

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.BottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class BatteryTargetTooHighInfoFragment :
    BottomSheetFragment<BatteryTargetTooHighInfoViewModel, BatteryTargetTooHighInfoFragmentArgs>(
        ViewFragmentComponent.Types(
            BatteryTargetTooHighInfoViewModel::class.java,
            FragmentBottomSheetBinding::class.java,
            BatteryTargetTooHighInfoFragmentArgs::class.java,
        ),
    ) {
    /**
     * Passes on the view model's flow itself, not a snapshot of its value.
     */
    override fun getConfigs(viewModel: BatteryTargetTooHighInfoViewModel): StateFlow<BottomSheetConfigs> = viewModel.configs
}
