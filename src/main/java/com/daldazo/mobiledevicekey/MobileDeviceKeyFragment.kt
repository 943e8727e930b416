/*
 * Hosts the car-key screen in a Compose fragment: it renders MobileDeviceKeyScreen and turns the
 * view model's imprint clicks into navigation.
 */
package com.daldazo.mobiledevicekey

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.mobiledevicekey.screen.MobileDeviceKeyScreen

class MobileDeviceKeyFragment : ComposeViewFragment<MobileDeviceKeyViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types(MobileDeviceKeyViewModel::class.java, null)
) {

    @Composable
    override fun setupView(
        viewModel: MobileDeviceKeyViewModel,
        lifecycle: LifecycleOwner,
    ) {
        // Each imprint click posted by the view model navigates the root controller, not this
        // fragment's own one, to the legal text destination.
        viewModel.imprintClickEvent.observe(viewLifecycleOwner) {
            findRootNavController().navigate(R.id.to_legalTextLink)
        }

        MobileDeviceKeyScreen(viewModel)
    }
}
