/*
 * Shows a bottom sheet typed to VehicleLostInternetViewModel on the shared
 * FragmentBottomSheetBinding. Its only override hands the base class the view model's configs
 * flow, so all content and button behaviour live in the view model.
 */
package com.daldazo.ui.bottomnav.vehiclelostinternet

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

class VehicleLostInternetFragment : NoArgBottomSheetFragment<VehicleLostInternetViewModel>(
    ViewFragmentComponent.Types(
        VehicleLostInternetViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        null
    )
) {
    /**
     * Returns the view model's single StateFlow instance, so repeated calls observe the same
     * configuration.
     */
    override fun getConfigs(viewModel: VehicleLostInternetViewModel): StateFlow<BottomSheetConfigs> =
        viewModel.getConfigs()
}
