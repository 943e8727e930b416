/*
 * Displays a bottom sheet whose headline, text and button come entirely from its view model's
 * configs flow; the base class receives the view model class and the shared bottom sheet binding
 * class so it can create both, and takes no navigation arguments.
 */
package com.daldazo.ui.vehicle.clima.galsatro

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class AutomaticAuxiliaryHeatingInfoBottomSheetFragment :
    NoArgBottomSheetFragment<AutomaticAuxiliaryHeatingInfoViewModel>(
        // This sheet takes no navigation arguments
        ViewFragmentComponent.Types(
            AutomaticAuxiliaryHeatingInfoViewModel::class.java,
            FragmentBottomSheetBinding::class.java,
            null,
        )
    ) {

    /**
     * Hands back the view model's flow itself, so later emissions update the sheet.
     */
    override fun getConfigs(viewModel: AutomaticAuxiliaryHeatingInfoViewModel): StateFlow<BottomSheetConfigs> =
        viewModel.configs
}
