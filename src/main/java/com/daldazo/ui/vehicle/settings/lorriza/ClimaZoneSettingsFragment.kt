/*
 * Hosts the clima zone settings screen: toolbar up, cancel and save presses go to the view model,
 * and the view model's items are rendered through the zone adapter, whose toggle presses return to
 * onItemChanged. The view state drives the toolbar's edit mode, and error messages appear as long
 * snackbars with a close action.
 */
package com.daldazo.ui.vehicle.settings.lorriza

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.common.resources.R as CommonResourcesR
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
        // Listens on the root nav controller for the alert destination's result, scoped to the
        // given lifecycle owner.
        findRootNavController().onDestinationResult<Any>(
            "com.daldazo.ui.vehicle.capabilitystatus.ALERT",
            lifecycle,
        ) {
            // The alert result is consumed without further handling.
        }

        binding.toolbar.run {
            setOnNavigationClickListener { viewModel.onUpPressed() }
            setOnCancelClickListener { viewModel.onCancelPressed() }
            setOnSaveClickListener { viewModel.onSavePressed() }
        }

        // Bound to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // while the fragment lives on.
        viewModel.viewState.observe(viewLifecycleOwner, updateToolbar(binding))

        val adapter = createAdapter(viewModel::onItemChanged)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addDefaultSeparator(false)
        // With no item animator, toggle changes redraw in place without change animations.
        binding.recyclerView.itemAnimator = null

        observerListItems(adapter, viewModel.climaZoneItems)

        // The error is shown as a snackbar with a close action, above the bottom navigation when
        // there is one (this version has no exception overlay).
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            val bar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
                .setAction(TranslationsR.string.common_button_close) { snackbar.dismiss() }
            // The anchor is null when the fragment is detached from its activity or no bottom
            // navigation view is found, and the snackbar then shows at its default position.
            snackbar.show(bar.setAnchorView(activity?.findViewById<View>(CommonResourcesR.id.bottom_navigation_view)))
        }
    }

    /** Mirrors the view state's edit mode in the toolbar (cancel and save shown while editing). */
    private fun updateToolbar(binding: FragmentLorriZaSettingsBinding) = Observer<ClimaZoneSettingsViewState> { state ->
        binding.toolbar.setEditModeEnabled(state.isEditModeEnabled)
    }
}
