package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

/**
 * The view model and nav-args classes are passed as types so the base fragment can create both.
 */
class ChargingLocationDetailFragment :
    ComposeViewFragment<ChargingLocationDetailViewModel, ChargingLocationDetailFragmentArgs>(
        ComposeViewFragmentComponent.Types(
            viewModelClass = ChargingLocationDetailViewModel::class.java,
            navArgsClass = ChargingLocationDetailFragmentArgs::class.java,
        ),
    ) {
    @Composable
    override fun setupView(viewModel: ChargingLocationDetailViewModel, lifecycle : LifecycleOwner){
        // Wrapping the screen in VwdTheme gives every composable inside it the app's theme.
        VwdTheme {
            ChargingLocationDetailScreen(viewModel = viewModel)
        }
    }
}
