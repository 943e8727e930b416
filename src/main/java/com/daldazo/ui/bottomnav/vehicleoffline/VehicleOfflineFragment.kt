package com.daldazo.ui.bottomnav.vehicleoffline

import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent

// The bottom sheet takes no navigation arguments, so no args class is passed.
internal class VehicleOfflineFragment : NoArgBottomSheetFragment<VehicleOfflineViewModel>(
    ViewFragmentComponent.Types(
        VehicleOfflineViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null,
    ),
) {
    /**
     * The sheet's title, body, image and button all come from the view model's configs flow, so
     * the fragment adds no content of its own.
     */
    override fun getConfigs(viewModel: VehicleOfflineViewModel) = viewModel.configs
}
