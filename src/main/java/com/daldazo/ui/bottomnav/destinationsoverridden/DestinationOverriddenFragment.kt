/*
 * Displays a bottom sheet whose content comes from the view model's configs flow, using the shared
 * bottom sheet binding with no third type given; closing the dialog is forwarded to the view
 * model.
 */
package com.daldazo.ui.bottomnav.destinationsoverridden

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class DestinationOverriddenFragment :
    NoArgBottomSheetFragment<DestinationOverriddenViewModel>(ViewFragmentComponent.Types(
        DestinationOverriddenViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null,
    )) {

    override fun getConfigs(viewModel: DestinationOverriddenViewModel): StateFlow<BottomSheetConfigs> {
        // Safe call: if no dialog exists yet when configs are requested, no dismiss hook gets set.
        dialog?.setOnDismissListener {
            viewModel.onDismiss()
        }
        return viewModel.configs
    }
}
