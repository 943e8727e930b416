/*
 * Shows the auxiliary heating timers in a list and hands every user action to
 * AuxiliaryTordaLorViewModel. The adapter is fed from climateTimers, which starts as an empty list
 * and is replaced whenever the timers source emits or a switch toggle patches one row. After a
 * toggle the view model opens the secure PIN screen. That screen's validated and close-pressed
 * results come back here, and either one makes the view model reload the list from the source.
 */
package com.daldazo.ui.vehicle.ixdator.galsatro

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimersListBinding
import com.daldazo.ui.vehicle.ixdator.common.createAdapter

/**
 * Fragment for the auxiliary heating timers list
 */
class AuxiliaryTordaLorListFragment :
    ViewFragment<AuxiliaryTordaLorViewModel, FragmentClimaTimersListBinding, NavArgs>(
        ViewFragmentComponent.Types(
            AuxiliaryTordaLorViewModel::class.java,
            FragmentClimaTimersListBinding::class.java,
            null
        )
    ) {

    /**
     * Function that is called on view creation as soon as the viewModel is available
     */
    @Suppress("LongMethod")
    override fun setupView(
        viewModel: AuxiliaryTordaLorViewModel,
        binding: FragmentClimaTimersListBinding,
        lifecycle: LifecycleOwner
    ) {
        with(binding.timers) {
            binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
            binding.toolbar.setTitle(R.string.departure_timer_subscreen_header)
            val adapter =
                createAdapter(viewModel::onItemPressed, viewModel::onSwitchPressed)
            setAdapter(adapter)
            // With no item animator, a row patched by a switch toggle and then replaced by the
            // reload redraws in place without a change animation.
            itemAnimator = null
            viewModel.climateTimers.observe(
                lifecycle,
                adapter::submitList
            )
        }

        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        binding.toolbar.setTitle(R.string.departure_timer_subscreen_header)

        // Validation first records a rating-relevant action and then reloads the list from the
        // source. Closing the PIN screen only reloads, which drops the toggled row the view model
        // set before opening it.
        findRootNavController().onDestinationResult<Any>(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            this,
        ) { viewModel.onSpinSuccess() }
        findRootNavController().onDestinationResult<Any>(
            "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            this,
        ) { viewModel.onSpinClosed() }
    }
}
