/*
 * Hosts the add-vehicle Compose screen inside the fragment's view binding. setupView first
 * subscribes, through the root navigation controller and tied to the given lifecycle owner, to the
 * result reported under the ML Kit consent key, and hands that result to the view model through
 * SwitchFunction. It then sets the Compose content, which reads the view model's state and passes
 * the view model's actions to the screen as callbacks.
 */
package com.daldazo.ui.vehicle.garage

import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import app.dispatch6.SwitchFunction
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.databinding.FragmentAddVehicleBinding

internal class AddVehicleFragment : ViewFragment<AddVehicleViewModel, FragmentAddVehicleBinding, NavArgs>(
    ViewFragmentComponent.Types(AddVehicleViewModel::class.java, FragmentAddVehicleBinding::class.java, null)
) {

    override fun setupView(viewModel: AddVehicleViewModel, binding: FragmentAddVehicleBinding, lifecycle: LifecycleOwner) {
        // This key must match the one the consent screen reports its result under, otherwise
        // onConsentHandled is never called.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.qrcodescanner.mlkitconsent.ml_kit_consent",
            lifecycle,
            SwitchFunction(viewModel, 7)::invoke
        )
        binding.addVehicleFragment.setContent {
            // Each new value of the view model's state flow recomposes the screen with that state.
            val viewState = viewModel.viewStateFlow.collectAsState()
            VwdTheme {
                AddVehicleScreen(
                    viewState.value,
                    viewModel::checkLogin,
                    viewModel::checkEnrollment,
                    viewModel::onContinueClick,
                    viewModel::navigateUp
                )
            }
        }
    }

}
