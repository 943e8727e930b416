/*
 * Shows a bottom sheet whose content comes entirely from RetryTelvaTiaViewModel. The fragment
 * binds the shared bottom-sheet layout and passes no navigation arguments; its own work is picking
 * the dialog theme and handing the view model's configuration flow to the base class.
 */
package com.daldazo.ui.bottomnav.telvatia

import androidx.navigation.NavArgs
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

@Deprecated("Use GreenCode recommendation cards module")
class RetryTelvaTiaFragment : NoArgBottomSheetFragment<RetryTelvaTiaViewModel>(
    // No navigation arguments class for this screen
    ViewFragmentComponent.Types<RetryTelvaTiaViewModel, FragmentBottomSheetBinding, NavArgs>(
        RetryTelvaTiaViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null
    )
) {

    /**
     * Overrides the dialog theme with the bottom-sheet dialog style from the shared resources
     * module.
     */
    override fun getTheme(): Int = R.style.VW_Theme_BottomSheetDialog

    /**
     * Gives the base class the view model's read-only state flow, so any new config it emits
     * reaches the sheet without extra code here.
     */
    override fun getConfigs(viewModel: RetryTelvaTiaViewModel): StateFlow<BottomSheetConfigs> {
        return viewModel.configs
    }
}
