/*
 * Hosts the service-and-maintenance Compose screen in a fragment: the base class is given the view
 * model class to create it, and setupView hands that view model to the screen composable.
 */
package com.daldazo.ui.cyretro.maintenance

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent

class ServiceAndMaintenanceFragment : ComposeViewFragment<ServiceAndMaintenanceViewModel, NavArgs>(
    // plain NavArgs means the screen takes no arguments
    ComposeViewFragmentComponent.Types(ServiceAndMaintenanceViewModel::class.java, null)
) {

    @Composable
    override fun setupView(
        viewModel: ServiceAndMaintenanceViewModel,
        lifecycle: LifecycleOwner
    ) {
        ServiceAndMaintenanceScreen(viewModel)
    }
}
