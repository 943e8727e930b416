/*
 * Declares the bottom-sheet fragment for the outside-temperature info modal, pairing
 * OutsideTemperatureInfoModalViewModel with the shared FragmentBottomSheetBinding layout through
 * ViewFragmentComponent.Types passed to the NoArgBottomSheetFragment base.
 */
package com.daldazo.ui.bottomnav.clima

import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class OutsideTemperatureInfoModalFragment :
    NoArgBottomSheetFragment<OutsideTemperatureInfoModalViewModel>(
        ViewFragmentComponent.Types(
            viewModelClass = OutsideTemperatureInfoModalViewModel::class.java,
            viewBindingClass = FragmentBottomSheetBinding::class.java,
        ),
    ) {
    /**
     * Hands the view model's configs flow to the base class unchanged, so the sheet's title, body
     * and button all come from that StateFlow.
     */
    override fun getConfigs(viewModel: OutsideTemperatureInfoModalViewModel): StateFlow<BottomSheetConfigs> = viewModel.configs
}
