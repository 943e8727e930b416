/*
 * Hosts the timer screen. It wires the view model's loading flag to the toolbar progress, its
 * items to an adapter built from the view model's press handlers, and its error messages to a
 * snackbar. The observers are registered with the given lifecycle owner, so they follow its
 * lifecycle.
 */
package com.daldazo.ui.vehicle.ixdator.main

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.common.resources.R as CommonResourcesR
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.observerListItems
import com.daldazo.ui.vehicle.databinding.FragmentIxdaTorBinding

class IxdaTorFragment : ViewFragment<IxdaTorViewModel, FragmentIxdaTorBinding, NavArgs>(
    ViewFragmentComponent.Types(
        IxdaTorViewModel::class.java,
        FragmentIxdaTorBinding::class.java,
        null
    )
) {

    override fun setupView(viewModel: IxdaTorViewModel, binding: FragmentIxdaTorBinding, lifecycle: LifecycleOwner) {
        findRootNavController().onDestinationResult<Any>("com.daldazo.ui.vehicle.capabilitystatus.ALERT", lifecycle) {
        }

        binding.toolbar.setOnNavigationClickListener({ viewModel.onUpPressed() })

        // Each loading value shows or hides the toolbar's progress indicator.
        viewModel.loading.observe(lifecycle) { binding.toolbar.progressVisibility(it) }

        val adapter = createAdapter(
            viewModel::onItemPressed,
            viewModel::onSwitchPressed
        )

        // Item list updates from the view model reach this adapter through observerListItems.
        observerListItems(adapter, viewModel.items)

        binding.recyclerView.run {
            this.adapter = adapter
            // With no item animator, rows rebound after a switch toggle or a list update show no
            // change animation.
            itemAnimator = null
        }

        viewModel.error.observe(lifecycle) {
            showDefaultErrorDialog(binding, it)
        }

    }

    /** Shows the error as a snackbar with a close action, above the bottom navigation when there is one. */
    private fun showDefaultErrorDialog(binding: FragmentIxdaTorBinding, message: String) {
        val bar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setAction(TranslationsR.string.common_button_close) { snackbar.dismiss() }
        snackbar.show(bar.setAnchorView(activity?.findViewById<View>(CommonResourcesR.id.bottom_navigation_view)))
    }
}
