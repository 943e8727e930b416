/*
 * Shows the activation prompt as a dark-themed bottom sheet in the shared bottom sheet layout,
 * with all its content taken from the view model's configs.
 */
package com.daldazo.ui.bottomnav.cyretro

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

internal class CyreTroActivationBottomSheetFragment :
    NoArgBottomSheetFragment<CyreTroActivationViewModel>(
        ViewFragmentComponent.Types(CyreTroActivationViewModel::class.java, FragmentBottomSheetBinding::class.java)
    ) {
    override fun getTheme(): Int = R.style.VW_Theme_Dark_BottomSheetDialog
    /**
     * Returns the view model's own StateFlow, so the sheet's texts, image and buttons come only
     * from what that flow holds.
     */
    override fun getConfigs(viewModel: CyreTroActivationViewModel): StateFlow<BottomSheetConfigs> = viewModel.configs
}
