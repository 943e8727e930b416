package com.daldazo.ui.vehicle.ixdator.charging.settings

import androidx.navigation.NavArgs
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows the charging location settings info as a bottom sheet that takes no navigation arguments.
 * The base fragment receives the view model class, the shared bottom sheet binding and a null
 * arguments class. It then draws the sheet from the configs flow that getConfigs returns.
 */
class ChargingLocationSettingsInfoFragment :
    NoArgBottomSheetFragment<ChargingLocationSettingsInfoViewModel>(
        ViewFragmentComponent.Types(
            ChargingLocationSettingsInfoViewModel::class.java,
            FragmentBottomSheetBinding::class.java,
            // This screen takes no navigation arguments
            null as Class<NavArgs>?
        )
    ) {

  /**
   * Returns the view model's flow itself, so any value later emitted there reaches the sheet.
   */
  override fun getConfigs(viewModel: ChargingLocationSettingsInfoViewModel): StateFlow<BottomSheetConfigs> {
    return viewModel.configs
  }
}
