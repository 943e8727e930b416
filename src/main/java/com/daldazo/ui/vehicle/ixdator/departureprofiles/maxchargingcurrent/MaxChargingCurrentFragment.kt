/*
 * Hosts the max charging current screen in a fragment, with the base class told which view model
 * and argument types to create.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

class MaxChargingCurrentFragment : ComposeViewFragment<MaxChargingCurrentViewModel, MaxChargingCurrentFragmentArgs>(
    ComposeViewFragmentComponent.Types(
        MaxChargingCurrentViewModel::class.java,
        MaxChargingCurrentFragmentArgs::class.java,
    ),
) {

    @Composable
    override fun setupView(viewModel: MaxChargingCurrentViewModel, lifecycle: LifecycleOwner) {
        // The screen renders inside VwdTheme so its composables read that theme's values.
        VwdTheme {
            MaxChargingCurrentScreen(viewModel = viewModel)
        }
    }
}
