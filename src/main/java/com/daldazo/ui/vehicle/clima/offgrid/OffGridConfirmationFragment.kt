/*
 * Shows the off-grid confirmation as a bottom sheet dialog. The base fragment builds the view
 * model and binding from the listed classes, and the sheet's title, body and buttons come from the
 * view model's configs flow.
 */
package com.daldazo.ui.vehicle.clima.offgrid

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

internal class OffGridConfirmationFragment :
  NoArgBottomSheetFragment<OffGridConfirmationViewModel>(
    types = ViewFragmentComponent.Types(
      viewModelClass = OffGridConfirmationViewModel::class.java,
      viewBindingClass = FragmentBottomSheetBinding::class.java,
    )
  ) {

  override fun getTheme(): Int = R.style.VW_Theme_BottomSheetDialog

  override fun getConfigs(viewModel: OffGridConfirmationViewModel): StateFlow<BottomSheetConfigs> {
    return viewModel.configs
  }
}
