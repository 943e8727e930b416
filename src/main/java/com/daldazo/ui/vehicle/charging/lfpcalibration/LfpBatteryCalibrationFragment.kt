/*
 * Presents the LFP battery calibration notice as a bottom sheet whose title, text, image and
 * button all come from the view model's configs flow.
 */
package com.daldazo.ui.vehicle.charging.lfpcalibration

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

class LfpBatteryCalibrationFragment : NoArgBottomSheetFragment<LfpBatteryCalibrationViewModel>(
    ViewFragmentComponent.Types(
        LfpBatteryCalibrationViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null
    )
) {
    override fun getTheme(): Int = R.style.VW_Theme_Dark_BottomSheetDialog

    /**
     * Hands the base class the view model's flow unchanged, so all of the sheet's content is
     * defined in the view model.
     */
    override fun getConfigs(viewModel: LfpBatteryCalibrationViewModel): StateFlow<BottomSheetConfigs> {
        return viewModel.configs
    }
}
