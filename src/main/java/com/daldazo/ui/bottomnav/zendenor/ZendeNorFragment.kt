/*
 * Shows a bottom sheet whose content comes entirely from ZendeNorViewModel. The base class
 * receives the view model and shared bottom-sheet binding classes with no navigation-argument
 * class, takes the sheet's content from getConfigs, and applies a dark dialog theme.
 */
package com.daldazo.ui.bottomnav.zendenor

import androidx.navigation.NavArgs
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

class ZendeNorFragment :
    NoArgBottomSheetFragment<ZendeNorViewModel>(
        ViewFragmentComponent.Types(
            ZendeNorViewModel::class.java,
            FragmentBottomSheetBinding::class.java,
            null as Class<NavArgs>?,
        ),
    ) {
    override fun getConfigs(viewModel: ZendeNorViewModel): StateFlow<BottomSheetConfigs> =
        viewModel.configs

    override fun getTheme(): Int = R.style.VW_Theme_Dark_BottomSheetDialog
}
