/*
 * Shows a bottom sheet backed by TelvaTiaPendingViewModel. The base class is given the view model
 * and FragmentBottomSheetBinding classes through Types, and gets the sheet's BottomSheetConfigs
 * from getConfigs, which hands over the view model's configs flow.
 */
package com.daldazo.ui.bottomnav.telvatia

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

/*
 * View in charge of showing that AutoId is ongoing.
 */
class TelvaTiaPendingFragment :
    NoArgBottomSheetFragment<TelvaTiaPendingViewModel>(
        types = ViewFragmentComponent.Types(
            viewModelClass = TelvaTiaPendingViewModel::class.java,
            viewBindingClass = FragmentBottomSheetBinding::class.java,
        ),
    ) {

    override fun getConfigs(viewModel: TelvaTiaPendingViewModel): StateFlow<BottomSheetConfigs> =
        viewModel.configs
}
