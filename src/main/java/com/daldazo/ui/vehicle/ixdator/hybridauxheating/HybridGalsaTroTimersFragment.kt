/*
 * Shows the timer list and the auxiliary heater switch, binding each view model flow to its view
 * and sending list, switch, toolbar and settings button events back to the view model. Results
 * from the secure PIN screens and from the minimum state of charge settings also go to the view
 * model. The updatingHeaterSource flag is shared between the switch listener and
 * updateHeaterSourceState, so switch changes made from code are not reported as user presses.
 */
package com.daldazo.ui.vehicle.ixdator.hybridauxheating

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentHybridGalsaTroTimersListBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HybridGalsaTroTimersFragment :
    ViewFragment<HybridGalsaTroTimersViewModel, FragmentHybridGalsaTroTimersListBinding, NavArgs>(
        ViewFragmentComponent.Types(
            HybridGalsaTroTimersViewModel::class.java,
            FragmentHybridGalsaTroTimersListBinding::class.java,
            null
        )
    ) {

    /**
     * True only while updateHeaterSourceState writes to the switch; the ctaSwitch listener checks
     * it and ignores those changes.
     */
    private var updatingHeaterSource = false

    override fun setupView(
        viewModel: HybridGalsaTroTimersViewModel,
        binding: FragmentHybridGalsaTroTimersListBinding,
        lifecycle: LifecycleOwner
    ) {
        val adapter = createAdapter(
            viewModel::onItemPressed,
            viewModel::onTimerSwitchPressed
        )

        binding.timers.adapter = adapter
        // With no item animator, lists passed to submitList are drawn without change animations.
        binding.timers.itemAnimator = null

        viewModel.isLoading.observe(lifecycle) { visible ->
            binding.toolbar.progressVisibility(visible)
        }

        // While the view model is not idle, the settings button stays visible but ignores taps.
        viewModel.isIdle.observe(lifecycle) { clickable ->
            binding.vwdSettingButton.isClickable = clickable
        }

        viewModel.items.observe(
            lifecycle,
            adapter::submitList
        )

        // The checked value is read back from the switch; the switch is redrawn from heaterSource.
        binding.ctaSwitch.setOnCheckedChangeListener { _, _ ->
            if (!updatingHeaterSource) viewModel.onAuxHeaterSwitchPressed(binding.ctaSwitch.isChecked)
        }

        viewModel.heaterSource.observe(
            lifecycle
        ) { heaterSourceState: AuxHeaterSourceState ->
            binding.updateHeaterSourceState(heaterSourceState)
        }

        binding.toolbar.setOnNavigationClickListener {
            viewModel.onClosePressed()
        }

        binding.toolbar.setTitle(R.string.vehicleservicesscreen_departuretime_header)

        binding.vwdSettingButton.setOnClickListener {
            viewModel.navigateToMinimumStateOfChargeSettings()
        }

        // This observer is bound to viewLifecycleOwner, not to the lifecycle parameter used by the
        // other observers.
        viewModel.hasVelraRelCapability.observe(viewLifecycleOwner) { visible: Boolean ->
            binding.vwdSettingButton.isVisible = visible
        }

        // Both secure PIN results are read from the root nav controller, while the minimum state
        // of charge result below uses this fragment's own controller.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            lifecycle,
            viewModel::onSpinValidated
        )

        findRootNavController().onDestinationResult(
            "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            lifecycle
        ) { trigger: SecuredPinTrigger ->
            // Secure PIN entry was dismissed: the view model reloads what the request changed, and
            // the current heater source state is shown again
            viewModel.onSpinClosed(trigger)
            // first() suspends until heaterSource has a value, then redraws the switch from it.
            // For example, if the user turned the switch on and then dismissed the PIN screen
            // while the state was still Available(on = false), the switch returns to off.
            lifecycle.lifecycleScope.launch {
                binding.updateHeaterSourceState(viewModel.heaterSource.first())
            }
        }

        findNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.minsocchanged",
            lifecycle,
            viewModel::onMinSocChanged
        )
    }

    /**
     * Available shows the heater group and enables the switch, with its checked state taken from
     * on. NotAvailable hides the group and leaves the switch disabled and unchecked. Both branches
     * run between setting updatingHeaterSource and clearing it, so neither reaches
     * onAuxHeaterSwitchPressed.
     */
    internal fun FragmentHybridGalsaTroTimersListBinding.updateHeaterSourceState(
        heaterSourceState: AuxHeaterSourceState
    ) {
        updatingHeaterSource = true
        when (heaterSourceState) {
        is AuxHeaterSourceState.Available -> {
            auxHeaterGroup.isVisible = true
            ctaSwitch.isEnabled = true
            ctaSwitch.isChecked = heaterSourceState.on
        }

        AuxHeaterSourceState.NotAvailable -> {
            auxHeaterGroup.isVisible = false
            ctaSwitch.isEnabled = false
            ctaSwitch.isChecked = false
        }
        }
        updatingHeaterSource = false
    }
}
