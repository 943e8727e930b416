/*
 * Shows the sheet as a dialog with the bottom-sheet theme and takes its title, body, image and
 * buttons from the configs StateFlow of CompleteTelvaTiaViewModel, which it hands to the base
 * class through getConfigs.
 */
package com.daldazo.ui.bottomnav.telvatia

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

@Deprecated(message = "Use GreenCode recommendation cards module")
class CompleteTelvaTiaFragment :
    NoArgBottomSheetFragment<CompleteTelvaTiaViewModel>(
        // This screen takes no navigation arguments.
        ViewFragmentComponent.Types(
            CompleteTelvaTiaViewModel::class.java,
            FragmentBottomSheetBinding::class.java,
            null
        )
    ) {

    override fun getTheme() = R.style.VW_Theme_BottomSheetDialog

    /**
     * Returns the view model's flow itself rather than a snapshot, so a later value on it is seen
     * by whoever collects it.
     */
    override fun getConfigs(viewModel: CompleteTelvaTiaViewModel): StateFlow<BottomSheetConfigs> {
        return viewModel.configs
    }
}
