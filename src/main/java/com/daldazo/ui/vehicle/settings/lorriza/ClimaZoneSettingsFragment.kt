package com.daldazo.ui.vehicle.settings.lorriza

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.addDefaultSeparator
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.observerListItems
import com.daldazo.ui.vehicle.databinding.FragmentLorriZaSettingsBinding

class ClimaZoneSettingsFragment : ViewFragment<ClimaZoneSettingsViewModel, FragmentLorriZaSettingsBinding, NavArgs>(
    ViewFragmentComponent.Types(
        ClimaZoneSettingsViewModel::class.java,
        FragmentLorriZaSettingsBinding::class.java,
        null,
    )
) {

    override fun setupView(
        viewModel: ClimaZoneSettingsViewModel,
        binding: FragmentLorriZaSettingsBinding,
        lifecycle: LifecycleOwner
    ) {
        // The alert result is registered so it is consumed here, even though it needs no handling.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.capabilitystatus.ALERT",
            lifecycle,
        ) {
            // The alert result is consumed without further handling.
        }

        binding.toolbar.run {
            // Back navigation goes through the view model's callback rather than straight to the
            // nav controller.
            setOnNavigationClickListener { viewModel.toolbarNavigationCallback.handleOnBackPressed() }
            setOnCancelClickListener { viewModel.confirmationDismissedProcedure() }
            setOnSaveClickListener { viewModel.updateCapabilityStatusSettings() }
        }

        viewModel.viewState.observe(viewLifecycleOwner, updateToolbar(binding))

        // Every toggle change is reported to the view model as the whole ToggleItem.
        val adapter = createAdapter(viewModel::onItemChanged)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addDefaultSeparator(false)
        // With the animator off, toggled rows update in place without change animations.
        binding.recyclerView.itemAnimator = null

        observerListItems(adapter, viewModel.climaZoneItems)

        // Navigation from the overlay uses this screen as the existing destination.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showExceptionOverlay(
                canRedirectToLogin = true,
                message = message,
                navigate = { action ->
                    navController.action(
                        action = action,
                        existingDestination = R.id.climaZoneSettings
                    )
                }
            )
        }
    }

}
