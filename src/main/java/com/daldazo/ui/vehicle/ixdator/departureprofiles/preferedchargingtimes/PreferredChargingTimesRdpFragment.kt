/*
 * Shows the preferred charging times screen in Compose. The base class receives the view model and
 * argument classes through Types. setupView collects the view model's viewState and passes it,
 * with six view model callbacks, to the view.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

/**
 * The preferred charging times of a departure profile's charging location, each switched on or off
 * and its start and end set in the time dialog (app/ixdator/ui2/PreferredChargingRdpContent).
 */
class PreferredChargingTimesRdpFragment :
    ComposeViewFragment<PreferredChargingTimesRdpViewModel, PreferredChargingTimesRdpFragmentArgs>(
        ComposeViewFragmentComponent.Types(
            PreferredChargingTimesRdpViewModel::class.java,
            PreferredChargingTimesRdpFragmentArgs::class.java
        )
    ) {
    @Composable
    override fun setupView(viewModel: PreferredChargingTimesRdpViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            // collectAsState recomposes the view each time viewState emits a new state.
            val state = viewModel.viewState.collectAsState()
            // The callbacks are method references, so the view only reports events and the view
            // model keeps all state changes.
            PreferredChargingRdpTimesView(
                state.value,
                viewModel::onItemChanged,
                viewModel::onTimeClicked,
                viewModel::onTimeChangedDone,
                viewModel::onTimeDialogDismiss,
                viewModel::onDialogTimeChanged,
                viewModel::onDialogOpen,
            )
        }
    }
}
