/*
 * Binds the charging location overview's view-based layout to its view model. A press on an
 * adapter row opens that timer's editor, and a switch change goes to onTimerSwitchPressed. The
 * view model's LiveData values feed the list and, through one binder each, the loading,
 * interaction, title and settings-button state. A result from the minimum state of charge settings
 * screen comes back under the navigation result key and is handed to onMinSocChanged.
 */
package com.daldazo.ui.vehicle.ixdator.charging

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.coroutines.ListSubmitFunction
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.vehicle.databinding.FragmentChargingLocationOverviewBinding
import ui.ixdator.nav.ChargingLocationOverviewBinder
import ui.ixdator.nav.ToEditIxdaTorDirections
import ui.ixdator.nav.ToMinimumStateOfChargeSettingsDirections

/**
 * The departure timers of a charging location, or the vehicle's remote departure timers
 * (VehicleFragmentDirections.toChargingLocationOverviewFragment): the timer rows, a press opening
 * the timer's editor, a switch sending the timer, and the minimum state of charge settings.
 */
class ChargingLocationOverviewFragment :
    ViewFragment<ChargingLocationOverviewViewModel, FragmentChargingLocationOverviewBinding, ChargingLocationOverviewFragmentArgs>(
        ViewFragmentComponent.Types(
            ChargingLocationOverviewViewModel::class.java,
            FragmentChargingLocationOverviewBinding::class.java,
            ChargingLocationOverviewFragmentArgs::class.java,
        )
    ) {

    override fun setupView(
        viewModel: ChargingLocationOverviewViewModel,
        binding: FragmentChargingLocationOverviewBinding,
        lifecycle: LifecycleOwner,
    ) {
        // A press on a row whose data is null does nothing; otherwise the row's timer opens in the
        // editor.
        val adapter = createAdapter(
            onItemPressed = { item -> item.data?.let { viewModel.navigator.action(ToEditIxdaTorDirections(it)) } },
            onSwitchPressed = viewModel::onTimerSwitchPressed,
        )
        binding.timers.adapter = adapter
        // No item animations run when a new list is submitted.
        binding.timers.itemAnimator = null
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        binding.vwdSettingButton.setOnClickListener {
            // The settings screen always opens for the VelraRel capability, the same capability
            // the view model checks to decide whether the button is visible.
            viewModel.navigator.action(ToMinimumStateOfChargeSettingsDirections(Capability.VelraRel))
        }
        ListSubmitFunction(adapter, 5).let { submit -> viewModel.listItems.observe(lifecycle) { submit(it) } }
        ChargingLocationOverviewBinder(binding, 0).let { bind -> viewModel.isLoading.observe(lifecycle) { bind(it) } }
        ChargingLocationOverviewBinder(binding, 1).let { bind -> viewModel.isInteractionEnabled.observe(lifecycle) { bind(it) } }
        ChargingLocationOverviewBinder(binding, 2).let { bind -> viewModel.headerTitle.observe(lifecycle) { bind(it) } }
        ChargingLocationOverviewBinder(binding, 3).let { bind -> viewModel.isSettingsVisible.observe(lifecycle) { bind(it) } }
        // onMinSocChanged sets refreshing only when the result is true, so loading shows until the
        // pending request finishes.
        findNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.minsocchanged",
            lifecycle,
            viewModel::onMinSocChanged,
        )
    }
}
