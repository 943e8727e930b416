/*
 * Presents the not-ready-for-charge notice as a bottom sheet. It registers its view model class
 * and the shared bottom-sheet binding with the base class, and takes all shown content from that
 * view model's configs flow.
 */
package com.daldazo.ui.vehicle.charging.notreadyforcharge

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

class NotReadyForChargeFragment : NoArgBottomSheetFragment<NotReadyForChargeViewModel>(
    ViewFragmentComponent.Types(
        NotReadyForChargeViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null
    )
) {
    override fun getTheme(): Int = R.style.VW_Theme_Dark_BottomSheetDialog

    /**
     * Returned as is; no mapping happens here.
     */
    override fun getConfigs(viewModel: NotReadyForChargeViewModel): StateFlow<BottomSheetConfigs> {
        return viewModel.configs
    }
}
