/*
 * Shows the data saving mode notice as a bottom sheet. The base class receives the ViewModel and
 * binding classes and no navigation-arguments class, takes its content from the ViewModel's
 * configs flow, and uses the dark bottom sheet dialog style.
 */
package com.daldazo.ui.bottomnav.datasaving

import androidx.navigation.NavArgs
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.StateFlow

class DataSavingModeFragment : NoArgBottomSheetFragment<DataSavingModeViewModel>(
    ViewFragmentComponent.Types(
        DataSavingModeViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null as Class<NavArgs>?,
    )
) {

    override fun getConfigs(viewModel: DataSavingModeViewModel): StateFlow<BottomSheetConfigs> =
        viewModel.configs

    override fun getTheme(): Int {
        return R.style.VW_Theme_Dark_BottomSheetDialog
    }
}
