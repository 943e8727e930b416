/*
 * Shows the maximum charging current screen as a Compose fragment. The base class receives the
 * view model class and the argument class. setupView then draws VehicleMaxChargingCurrentScreen
 * inside VwdTheme and passes in the view model it is given.
 */
package com.daldazo.ui.vehicle.settings.maxcurrent

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

class VehicleMaxChargingCurrentFragment :
    ComposeViewFragment<VehicleMaxChargingCurrentViewModel, VehicleMaxChargingCurrentFragmentArgs>(
        ComposeViewFragmentComponent.Types(
            VehicleMaxChargingCurrentViewModel::class.java,
            VehicleMaxChargingCurrentFragmentArgs::class.java
        )
    ) {

    @Composable
    override fun setupView(viewModel: VehicleMaxChargingCurrentViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            VehicleMaxChargingCurrentScreen(
                viewModel = viewModel
            )
        }
    }
}
