/*
 * Hosts Compose UI inside a view-based bottom sheet dialog. The base class gets the view model and
 * binding classes, and setupView then fills the binding's ComposeView with FleetModalContent
 * driven by that view model.
 */
package com.daldazo.ui.bottomnav.vehiclefleet

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import app.fleet.modal.FleetModalContent
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.bottomnav.databinding.FragmentFleetVehicleModalBinding

class FleetVehicleModalFragment :
    ViewBottomSheetDialogFragment<FleetVehicleModalViewModel, FragmentFleetVehicleModalBinding, NavArgs>(
        // This modal takes no navigation arguments, so no args class is passed
        ViewFragmentComponent.Types(
            FleetVehicleModalViewModel::class.java,
            FragmentFleetVehicleModalBinding::class.java,
            null
        )
    ) {

    override fun setupView(viewModel: FleetVehicleModalViewModel, binding: FragmentFleetVehicleModalBinding, lifecycle: LifecycleOwner) {
        binding.composeView.apply {
            // Disposes the composition only when the view tree's LifecycleOwner is destroyed, so
            // detaching the view alone does not tear it down.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The composable that FleetModalContent returns is invoked directly with the
                // current composer.
                FleetModalContent(viewModel, 0).invoke(currentComposer, 0)
            }
        }
    }
}
