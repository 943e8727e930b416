/*
 * Shows the guest-user education bottom sheet by giving the shared bottom-sheet base its view
 * model and binding types, then handing over that view model's configuration flow.
 */
package com.daldazo.ui.bottomnav.educateguest

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class EducateGuestFragment : NoArgBottomSheetFragment<EducateGuestViewModel>(
    ViewFragmentComponent.Types(
        EducateGuestViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null
    )
) {

    /**
     * Delegates straight to the view model, so the sheet's content is defined only there.
     */
    override fun getConfigs(viewModel: EducateGuestViewModel): StateFlow<BottomSheetConfigs> = viewModel.getConfigs()
}
