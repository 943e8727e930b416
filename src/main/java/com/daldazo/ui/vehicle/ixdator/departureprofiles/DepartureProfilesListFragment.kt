/*
 * Shows the departure-profile timer list. setupView sets up the toolbar, a list adapter whose item
 * and switch presses go to the view model, and a settings button. It then mirrors view-model
 * streams into the views for the progress indicator, the button's state and visibility, and the
 * timer rows. A result handed back through the navigation controller under a fixed key is passed
 * on to the view model.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimersListBinding
import com.daldazo.ui.vehicle.ixdator.charging.createAdapter

class DepartureProfilesListFragment :
    ViewFragment<DepartureProfilesViewModel, FragmentClimaTimersListBinding, NavArgs>(
        // The fragment takes no navigation arguments, so no args class is passed.
        ViewFragmentComponent.Types<DepartureProfilesViewModel, FragmentClimaTimersListBinding, NavArgs>(
            DepartureProfilesViewModel::class.java,
            FragmentClimaTimersListBinding::class.java,
            null,
        ),
    ) {
    override fun setupView(
        viewModel: DepartureProfilesViewModel,
        binding: FragmentClimaTimersListBinding,
        lifecycle: LifecycleOwner,
    ) {
        val timers = binding.timers

        binding.toolbar.setOnNavigationClickListener { viewModel.navigator.up() }
        binding.toolbar.setTitle(R.string.departure_timer_subscreen_header)

        // Row taps and switch toggles go straight to the view model, and the adapter's list is
        // replaced each time the timers stream emits.
        val adapter =
            createAdapter(
                onItemPressed = viewModel::onItemPressed,
                onSwitchPressed = viewModel::onSwitchPressed,
            )
        timers.adapter = adapter
        // With no item animator, list changes from submitList appear without change animations.
        timers.itemAnimator = null

        viewModel.isProgressVisible.observe(viewLifecycleOwner) { binding.toolbar.progressVisibility(it) }
        // The settings button's enabled state comes from isMinSocClickable, while its visibility
        // comes from the separate isMinStateOfChargeSettingVisible stream.
        viewModel.isMinSocClickable.observe(viewLifecycleOwner) { binding.vwdSettingButton.isEnabled = it }
        viewModel.timers.observe(viewLifecycleOwner) { adapter.submitList(it) }

        binding.toolbar.setOnNavigationClickListener { viewModel.navigator.up() }
        binding.toolbar.setTitle(R.string.departure_timer_subscreen_header)

        binding.vwdSettingButton.setOnClickListener { viewModel.onSettingPressed() }

        viewModel.isMinStateOfChargeSettingVisible.observe(viewLifecycleOwner) {
            binding.vwdSettingButton.isVisible = it
        }
        binding.description.setText(R.string.departure_timer_subscreen_intro_flexfunctional)

        // Results posted under this key reach onMinSocChanged, scoped to the lifecycle passed into
        // setupView rather than to viewLifecycleOwner.
        findNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.minsocchanged",
            lifecycle,
            viewModel::onMinSocChanged,
        )
    }
}
