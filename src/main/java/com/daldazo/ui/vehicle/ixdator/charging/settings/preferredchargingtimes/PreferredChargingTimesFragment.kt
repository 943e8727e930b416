package com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes

import androidx.compose.runtime.collectAsState
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentPreferredChargingTimesBinding

class PreferredChargingTimesFragment :
    ViewFragment<PreferredChargingTimesViewModel, FragmentPreferredChargingTimesBinding, PreferredChargingTimesFragmentArgs>(
        ViewFragmentComponent.Types(
            PreferredChargingTimesViewModel::class.java,
            FragmentPreferredChargingTimesBinding::class.java,
            PreferredChargingTimesFragmentArgs::class.java
        )
    ) {
    override fun setupView(
        viewModel: PreferredChargingTimesViewModel,
        binding: FragmentPreferredChargingTimesBinding,
        lifecycle: LifecycleOwner
    ) {
        // Compose collects viewState, so the screen recomposes on every new state.
        binding.chargingTimes.setContent {
            PreferredChargingTimesScreen(
                viewState = viewModel.viewState.collectAsState().value
            )
        }

        // The loader overlay is shown only while the state reports loading.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.errorLoader.root.isVisible = viewState.isLoading
        }

        // On error, the loader is hidden and the content shown so the snackbar appears over the
        // screen. Retrying passes the error's own action to reloadForError.
        viewModel.error.observe(lifecycle) {
            binding.apply {
                errorLoader.root.hide()
                chargingTimes.show()
                showErrorSnackBar(it.text) { viewModel.reloadForError(it.action) }
            }
        }
    }
}
