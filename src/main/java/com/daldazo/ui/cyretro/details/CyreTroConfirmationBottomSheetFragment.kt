/*
 * Shows the confirmation bottom sheet with the shared bottom-sheet layout and no navigation
 * arguments. The title, body and buttons come from the view model's configs flow, so the fragment
 * itself only sets the dialog theme.
 */
package com.daldazo.ui.cyretro.details

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

class CyreTroConfirmationBottomSheetFragment :
	NoArgBottomSheetFragment<CyreTroConfirmationViewModel>(
		ViewFragmentComponent.Types(
			viewModelClass = CyreTroConfirmationViewModel::class.java,
			viewBindingClass = FragmentBottomSheetBinding::class.java,
			navArgsClass = null,
		),
	) {

	override fun getTheme(): Int = R.style.VW_Theme_BottomSheetDialog

	override fun getConfigs(viewModel: CyreTroConfirmationViewModel): StateFlow<BottomSheetConfigs> =
		viewModel.configs
}
