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
        // Each new state triggers recomposition of the view below.
        val state = viewModel.viewState.collectAsState()

        VwdTheme {
            // The ViewModel itself is passed as the action handler, so it must implement the
            // actions type that OneTonCargoView expects.
            OneTonCargoView(
                viewState = state.value,
                actions = viewModel
            )
        }
    }
}
