/*
 * Shows the lower-charge battery warning as a bottom sheet, using the shared bottom-sheet layout,
 * with the view model supplying the content.
 */
package com.daldazo.ui.bottomnav.batterywarning

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class BatteryWarningSocLowerFragment : NoArgBottomSheetFragment<BatteryWarningSocLowerViewModel>(
    ViewFragmentComponent.Types(
        BatteryWarningSocLowerViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null
    )
) {
    /**
     * The sheet renders whatever configuration this flow currently holds.
     */
    override fun getConfigs(viewModel: BatteryWarningSocLowerViewModel): StateFlow<BottomSheetConfigs> = viewModel.configs
}
