/*
 * Hosts a Compose screen inside a view-based fragment: the composable renders the view model's
 * viewState and reports each item change back, while toolbar clicks go to the up, cancel and save
 * handlers. The same viewState stream also switches the toolbar's edit mode. Non-empty error
 * messages show as a long snackbar above the bottom navigation.
 */
package com.daldazo.ui.vehicle.seldelia

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.daldazo.common.translations.R as CommonR
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.seldelia.compose.MobileOnlineServiceScreen
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.hideKeyboard
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentOnlineServicesBinding

class SeldeLiaFragment : ViewFragment<SeldeLiaViewModel, FragmentOnlineServicesBinding, NavArgs>(
  ViewFragmentComponent.Types(SeldeLiaViewModel::class.java, FragmentOnlineServicesBinding::class.java, null)
) {

  override fun onStop() {
    // Hides the keyboard before the base class stops, so it does not stay open after the screen
    // leaves view.
    hideKeyboard()
    super.onStop()
  }

  override fun setupView(viewModel: SeldeLiaViewModel, binding: FragmentOnlineServicesBinding, lifecycle: LifecycleOwner) {
    binding.onlineServices.setContent {
      // Each new viewState value recomposes the screen below.
      val state by viewModel.viewState.collectAsState()
      VwdTheme {
        MobileOnlineServiceScreen(state) { capability -> viewModel.onItemChanged(capability) }
      }
    }

    binding.toolbar.apply {
        setOnNavigationClickListener { viewModel.onUpPressed() }
        setOnCancelClickListener { viewModel.onCancelPressed() }
        setOnSaveClickListener { viewModel.onSavePressed() }
    }

    // The toolbar is a plain view outside the composition, so edit mode needs its own observer on
    // the same state.
    viewModel.viewState.observe(lifecycle) { state ->
        binding.toolbar.setEditModeEnabled(state.isEditModeEnabled)
    }

    viewModel.errorMessage.observe(lifecycle) { message ->
        if (message.isNotEmpty()) {
            // The snackbar is passed to the shared snackbar holder so the close action can dismiss
            // it. If there is no activity, the anchor is null and the snackbar has no anchor.
            snackbar.show(
                Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
                    .setAction(CommonR.string.common_button_close) { snackbar.dismiss() }
                    .setAnchorView(activity?.findViewById<View>(R.id.bottom_navigation_view))
            )
        }
    }
  }
}
