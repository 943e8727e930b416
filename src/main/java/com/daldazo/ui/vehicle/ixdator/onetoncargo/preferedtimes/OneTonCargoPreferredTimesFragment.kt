/*
 * Shows the one-ton-cargo preferred-times screen in Compose. The base class receives the view
 * model and argument classes. `setupView` turns the view model's state into Compose state and
 * draws the view inside `VwdTheme`.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

class OneTonCargoPreferredTimesFragment :
    ComposeViewFragment
    <OneTonCargoPreferredTimesViewModel, OneTonCargoPreferredTimesFragmentArgs>(
        ComposeViewFragmentComponent.Types(
            OneTonCargoPreferredTimesViewModel::class.java,
            OneTonCargoPreferredTimesFragmentArgs::class.java
        )
    ) {
    @Composable
    override fun setupView(
        viewModel: OneTonCargoPreferredTimesViewModel,
        lifecycle: LifecycleOwner
    ) {
        // `collectAsState` makes every new `viewState` emission recompose the view below with
        // `state.value`.
        val state = viewModel.viewState.collectAsState()

        VwdTheme {
            // This package's preferred-times view; it takes only the state (no actions).
            OneTonCargoPreferredTimesView(state = state.value)
        }
    }
}
