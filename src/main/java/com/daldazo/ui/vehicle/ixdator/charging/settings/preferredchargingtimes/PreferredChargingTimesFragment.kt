/*
 * Hosts the preferred charging times screen. A Compose view inside the binding renders the view
 * model's state and forwards each user action to a view model method. The toolbar's up, cancel and
 * save clicks also go to the view model. A separate observer copies edit mode, save enabling and
 * loading progress from the same state onto the toolbar. Errors emitted by the view model appear
 * as a snackbar.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes

import android.view.View
import androidx.compose.runtime.collectAsState
import com.google.android.material.snackbar.Snackbar
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.ui.VwdTheme
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentPreferredChargingTimesBinding

internal class PreferredChargingTimesFragment :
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
        // collectAsState recomposes this content whenever viewState emits, so the list always
        // reflects the latest state.
        binding.chargingTimes.setContent {
            VwdTheme {
                // The dialog callbacks let the view model own the time dialog's open, change,
                // confirm and dismiss handling. The view only reports events.
                PreferredChargingTimesView(
                    state = viewModel.viewState.collectAsState().value,
                    onItemChanged = viewModel::onItemChanged,
                    onTimeClicked = viewModel::onTimeClicked,
                    onTimeChangedDone = viewModel::onTimeChangedDone,
                    onTimeDialogDismiss = viewModel::onTimeDialogDismiss,
                    onDialogTimeChanged = viewModel::onDialogTimeChanged,
                    onDialogTimeOpen = viewModel::onDialogOpen,
                )
            }
        }

        // Each toolbar action only notifies the view model. The resulting state changes reach the
        // toolbar through the observer below.
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        binding.toolbar.setOnCancelClickListener { viewModel.onCancelPressed() }
        binding.toolbar.setOnSaveClickListener { viewModel.onSavePressed() }

        // All three toolbar flags are reapplied from every state (chart2/CallbackDispatcher 5).
        viewModel.viewState.observe(lifecycle) { state ->
            binding.toolbar.setEditModeEnabled(state.isInEditMode)
            binding.toolbar.setSaveButtonEnabled(state.isSaveEnabled)
            binding.toolbar.progressVisibility(state.isLoadingVisible)
        }

        // Errors show as a closable snackbar over the screen.
        viewModel.error.observe(lifecycle) { message ->
            snackbar.show(
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(TranslationsR.string.common_button_close) { snackbar.dismiss() }
                    .setAnchorView(activity?.findViewById<View>(R.id.bottom_navigation_view))
            )
        }
    }
}
