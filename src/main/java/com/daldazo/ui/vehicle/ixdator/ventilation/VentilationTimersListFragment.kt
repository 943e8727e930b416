package com.daldazo.ui.vehicle.ixdator.ventilation

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimersListBinding
import com.daldazo.ui.vehicle.ixdator.common.createAdapter

/**
 * Fragment for the ventilation timers list (vehicle_tab_navigation: ventilationTimersFragment);
 * the list, its presses and switches go to the [VentilationTimersViewModel].
 */
class VentilationTimersListFragment :
    ViewFragment<VentilationTimersViewModel, FragmentClimaTimersListBinding, NavArgs>(
        ViewFragmentComponent.Types(
            VentilationTimersViewModel::class.java,
            FragmentClimaTimersListBinding::class.java,
            null
        )
    ) {

    override fun setupView(
        viewModel: VentilationTimersViewModel,
        binding: FragmentClimaTimersListBinding,
        lifecycle: LifecycleOwner
    ) {
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        binding.toolbar.setTitle(R.string.departure_timer_subscreen_header)
        with(binding.timers) {
            val adapter = createAdapter(viewModel::onItemPressed, viewModel::onSwitchPressed)
            setAdapter(adapter)
            itemAnimator = null
            // Each new list from the view model goes to the adapter (app/coroutines/ListSubmitFunction 3).
            viewModel.climateTimers.observe(lifecycle, adapter::submitList)
        }
    }
}
