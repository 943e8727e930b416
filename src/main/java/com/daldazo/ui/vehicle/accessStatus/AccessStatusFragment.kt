/*
 * Bottom-sheet fragment bound to AccessStatusViewModel and the shared FragmentBottomSheetBinding
 * layout, taking no arguments. It overrides only the dark bottom-sheet theme and getConfigs, which
 * hands over the view model's configs StateFlow without transforming it.
 */
package com.daldazo.ui.vehicle.accessStatus

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

class AccessStatusFragment : NoArgBottomSheetFragment<AccessStatusViewModel>(
    ViewFragmentComponent.Types(AccessStatusViewModel::class.java, FragmentBottomSheetBinding::class.java),
) {
    override fun getTheme(): Int = R.style.VW_Theme_Dark_BottomSheetDialog

    override fun getConfigs(viewModel: AccessStatusViewModel): StateFlow<BottomSheetConfigs> = viewModel.configs
}
