package com.daldazo.ui.vehicle.ixdator.charging.settings

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.observerListItems
import com.daldazo.lib.ui.utils.extensions.hideKeyboard
import com.daldazo.ui.vehicle.databinding.FragmentChargingSettingsBinding

/**
 * The args class is passed as null when it is the bare NavArgs type itself.
 */
class ChargingLocationSettingsFragment : ViewFragment<
    ChargingLocationSettingsViewModel,
    FragmentChargingSettingsBinding,
    ChargingLocationSettingsFragmentArgs>(
    ViewFragmentComponent.Types(
        ChargingLocationSettingsViewModel::class.java,
        FragmentChargingSettingsBinding::class.java,
        if (ChargingLocationSettingsFragmentArgs::class.java == NavArgs::class.java) null
        else ChargingLocationSettingsFragmentArgs::class.java,
    ),
) {

    /**
     * The keyboard is hidden before the parent stops, so it is not left open once the fragment
     * stops.
     */
    override fun onStop() {
        hideKeyboard()
        super.onStop()
    }

    override fun setupView(
        viewModel: ChargingLocationSettingsViewModel,
        binding: FragmentChargingSettingsBinding,
        lifecycle: LifecycleOwner,
    ) {
        val adapter = createAdapter(viewModel)
        viewModel.viewState.observe(viewLifecycleOwner) { binding.viewState = it }

        binding.toolbar.setOnNavigationClickListener { viewModel.onBackClicked() }
        binding.toolbar.setOnSaveClickListener(viewModel::onSaveClicked)
        // The cancel dialog needs the adapter, so the adapter is created before the toolbar
        // listeners.
        binding.toolbar.setOnCancelClickListener { showCancelDialog(viewModel, adapter) }

        binding.recyclerView.adapter = adapter
        observerListItems(adapter, viewModel.chargingLocationSettingsItems)
        // List changes are applied without item animations.
        binding.recyclerView.itemAnimator = null

        val recyclerView = binding.recyclerView
        // When the view model reports that the name field lost focus, focus is cleared from the
        // whole list and the keyboard hidden.
        viewModel.chargingLocationNameFocusLost
            .observe(viewLifecycleOwner) {
                recyclerView.clearFocus()
                hideKeyboard()
            }
        // Errors are observed with the passed lifecycle, unlike the other observers, which use
        // viewLifecycleOwner.
        viewModel.error.observe(lifecycle) { binding.performError(it) }
    }
}
