/*
 * Shows the consents screen inside a fragment, passing the view model's state and handlers to
 * ConsentsScreen under the app theme.
 */
package com.daldazo.ui.profile.settings.consents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

// The plain NavArgs type means the fragment takes no arguments, so no args class is passed.
class ConsentsFragment : ComposeViewFragment<ConsentsViewModel, NavArgs>(
  ComposeViewFragmentComponent.Types<ConsentsViewModel, NavArgs>(ConsentsViewModel::class.java, null)
) {
  @Composable override fun setupView(viewModel: ConsentsViewModel, lifecycle: LifecycleOwner){
    // Starts from a default ConsentsViewState until the flow emits, then recomposes the screen on
    // each new value.
    val viewState by viewModel.viewState.collectAsState(ConsentsViewState())

    VwdTheme {
      // Back, toggle, link and inline-link events go straight to view model methods.
      ConsentsScreen(
        viewState,
        viewModel::onBackPressed,
        viewModel::onToggleItemPressed,
        viewModel::onLinkPressed,
        viewModel::onInlineLinkPressed,
      )
    }
  }
}
