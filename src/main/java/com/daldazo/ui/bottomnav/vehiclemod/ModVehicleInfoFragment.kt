/*
 * Declares a bottom sheet that pairs ModVehicleInfoViewModel with the shared bottom-sheet binding
 * and takes no navigation arguments. What it shows is read from the view model's configs flow, and
 * it is styled with a dialog theme.
 */
package com.daldazo.ui.bottomnav.vehiclemod

import androidx.navigation.NavArgs

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R

import kotlinx.coroutines.flow.StateFlow

class ModVehicleInfoFragment : NoArgBottomSheetFragment<ModVehicleInfoViewModel>(
    ViewFragmentComponent.Types(
        ModVehicleInfoViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        // This sheet takes no navigation arguments
        null as Class<NavArgs>?
    )
) {
    override fun getTheme(): Int = R.style.VW_Theme_BottomSheetDialog
    /**
     * Hands back the view model's flow object itself, not a snapshot of its current value.
     */
    override fun getConfigs(viewModel: ModVehicleInfoViewModel): StateFlow<BottomSheetConfigs> = viewModel.configs
}
