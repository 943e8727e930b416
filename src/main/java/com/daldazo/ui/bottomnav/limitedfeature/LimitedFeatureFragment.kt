/*
 * Shows the limited-feature bottom sheet by plugging LimitedFeatureViewModel and the shared
 * bottom-sheet binding into NoArgBottomSheetFragment, which renders the view model's
 * BottomSheetConfigs.
 */
package com.daldazo.ui.bottomnav.limitedfeature

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class LimitedFeatureFragment : NoArgBottomSheetFragment<LimitedFeatureViewModel>(
    ViewFragmentComponent.Types(
        LimitedFeatureViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        // This screen takes no navigation arguments
        null,
    ),
) {

    /**
     * Hands the base class the view model's read-only flow, so the sheet renders its current
     * value.
     */
    override fun getConfigs(viewModel: LimitedFeatureViewModel): StateFlow<BottomSheetConfigs> = viewModel.configs
}
