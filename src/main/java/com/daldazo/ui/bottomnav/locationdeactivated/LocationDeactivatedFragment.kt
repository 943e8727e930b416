/*
 * Shows a bottom sheet whose content comes entirely from LocationDeactivatedViewModel. The base
 * NoArgBottomSheetFragment is given the view model, binding and argument types, and reads its
 * content through getConfigs.
 */
package com.daldazo.ui.bottomnav.locationdeactivated

import androidx.navigation.NavArgs
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class LocationDeactivatedFragment :
    NoArgBottomSheetFragment<LocationDeactivatedViewModel>(
        ViewFragmentComponent.types<LocationDeactivatedViewModel, FragmentBottomSheetBinding, NavArgs>()
    ) {

    /**
     * Passes on the view model's read-only flow itself rather than a snapshot of its current
     * value.
     */
    override fun getConfigs(viewModel: LocationDeactivatedViewModel): StateFlow<BottomSheetConfigs> =
        viewModel.configs
}
