/*
 * Shows a bottom sheet driven by GarsaRenViewModel: the constructor tells the generic no-argument
 * sheet base which view model and binding classes to build, getConfigs hands that view model's
 * configuration flow back to the base, and getTheme picks the dialog style.
 */
package com.daldazo.ui.bottomnav.garsaren

import androidx.navigation.NavArgs

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R

import kotlinx.coroutines.flow.StateFlow

// The bottom sheet takes no navigation arguments, so no NavArgs class is passed.
class GarsaRenFragment : NoArgBottomSheetFragment<GarsaRenViewModel>(
    ViewFragmentComponent.Types(
        GarsaRenViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null as Class<NavArgs>?
    )
) {

    /**
     * Returns the view model's own StateFlow instance, not a snapshot of its current value.
     */
    override fun getConfigs(viewModel: GarsaRenViewModel): StateFlow<BottomSheetConfigs> {
        return viewModel.configs
    }

    /**
     * Overrides the dialog theme with this style resource.
     */
    override fun getTheme() = R.style.VW_Theme_BottomSheetDialog
}
