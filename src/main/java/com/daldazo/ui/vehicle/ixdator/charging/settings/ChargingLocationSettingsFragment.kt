/*
 * Shows the charging location settings screen. Its toolbar follows the view model's view state and
 * its list is filled from the view model's item stream. Toolbar clicks are forwarded to the view
 * model. A focus-loss event for the name field clears list focus and hides the keyboard. Each
 * error is shown as a snackbar with a close action.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import app.compose.screens2.ClickActionListener
import app.logging.lambda.ClickHandler
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.observerListItems
import com.daldazo.lib.ui.utils.extensions.hideKeyboard
import com.daldazo.ui.vehicle.databinding.FragmentChargingSettingsBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * The args type passed to the base class is null when it equals NavArgs itself, so a concrete
 * arguments class is given only when one exists.
 */
@Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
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
     * The keyboard is hidden every time the fragment stops, so it does not stay open after the
     * screen is left.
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
        // Observing with viewLifecycleOwner stops the toolbar updates once the fragment's view is
        // destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.toolbar.setEditModeEnabled(it.isInEditMode)
            binding.toolbar.setSaveButtonEnabled(it.isSaveEnabled)
            binding.toolbar.progressVisibility(it.isLoadingVisible)
        }

        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        binding.toolbar.setOnSaveClickListener { viewModel.onSavePressed() }
        // The cancel handler needs the adapter, so the adapter is created before the toolbar
        // listeners.
        binding.toolbar.setOnCancelClickListener(ClickActionListener(this, viewModel, 4, adapter))

        binding.recyclerView.adapter = adapter
        observerListItems(adapter, viewModel.chargingLocationSettingsItems)
        // With no item animator, list updates redraw rows in place instead of animating them.
        binding.recyclerView.itemAnimator = null

        val recyclerView = binding.recyclerView
        viewModel.chargingLocationNameFocusLost
            .observe(viewLifecycleOwner) {
                recyclerView.clearFocus()
                hideKeyboard()
            }
        // The snackbar uses LENGTH_INDEFINITE, so each error message stays on screen until it is
        // dismissed, for example by its close action.
        viewModel.error.observe(lifecycle) {
            snackbar.show(
                Snackbar.make(binding.root, it, BaseTransientBottomBar.LENGTH_INDEFINITE)
                    .setAction(R.string.common_button_close, ClickHandler(this, 3))
            )
        }
    }
}
