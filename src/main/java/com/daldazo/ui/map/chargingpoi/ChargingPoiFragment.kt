/*
 * Defines a fragment whose whole view is ChargingPoiScreen inside VwdTheme, giving its base class
 * the view model and argument classes as a Types pair.
 */
package com.daldazo.ui.map.chargingpoi

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.map.chargingpoi.compose.ChargingPoiScreen

class ChargingPoiFragment : ComposeViewFragment<ChargingPoiViewModel, ChargingPoiFragmentArgs>(
    ComposeViewFragmentComponent.Types(
        ChargingPoiViewModel::class.java,
        ChargingPoiFragmentArgs::class.java
    )
) {
    @Composable
    override fun setupView(viewModel: ChargingPoiViewModel, lifecycle: LifecycleOwner) {
        // The view model passed in by the base class goes straight to the screen; the lifecycle
        // parameter is not read here.
        VwdTheme {
            ChargingPoiScreen(viewModel)
        }
    }
}
