/*
 * Shows a bottom sheet driven by SecondaryUserTelvaTiaViewModel, using the shared bottom-sheet
 * layout with no navigation arguments. It supplies only the configuration flow and does not
 * override the theme.
 */
package com.daldazo.ui.bottomnav.telvatia

import androidx.navigation.NavArgs
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class SecondaryUserTelvaTiaFragment : NoArgBottomSheetFragment<SecondaryUserTelvaTiaViewModel>(
    // No navigation arguments class for this screen
    ViewFragmentComponent.Types<SecondaryUserTelvaTiaViewModel, FragmentBottomSheetBinding, NavArgs>(
        SecondaryUserTelvaTiaViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null
    )
) {

    /**
     * Hands the view model's configuration flow to the base class, which takes the sheet content
     * from it.
     */
    override fun getConfigs(viewModel: SecondaryUserTelvaTiaViewModel): StateFlow<BottomSheetConfigs> {
        return viewModel.configs
    }
}
