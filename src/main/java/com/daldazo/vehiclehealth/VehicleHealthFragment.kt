/*
 * Hosts the vehicle health Compose screen. The base fragment resolves the VehicleHealthViewModel,
 * and setupView renders VehicleHealthScreen with it.
 */
package com.daldazo.vehiclehealth

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.vehiclehealth.screen.VehicleHealthScreen
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel

/** The vehicle health screen (the vehicle tab's vehicleHealth destination); takes no arguments. */
class VehicleHealthFragment : ComposeViewFragment<VehicleHealthViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types<VehicleHealthViewModel, NavArgs>(VehicleHealthViewModel::class.java, null)
) {
    @Composable
    override fun setupView(viewModel: VehicleHealthViewModel, lifecycle: LifecycleOwner) {
        // The theme wraps the screen so that its composables draw with VwdTheme's values.
        VwdTheme { VehicleHealthScreen(viewModel) }
    }
}
