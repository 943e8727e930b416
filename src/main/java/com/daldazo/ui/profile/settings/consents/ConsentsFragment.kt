package com.daldazo.ui.profile.settings.consents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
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
    // The empty ConsentsViewState is shown until the flow emits its first value.
    val viewState by viewModel.viewState.collectAsState(ConsentsViewState())

    VwdTheme {
      // The context is read inside the composition so the URL lambda can open links with it.
      val context = LocalContext.current
      // The trailing lambda is the back action and goes to viewModel.goBack.
      ConsentsScreen(viewState, viewModel::handleMenuItemClick, { url: String -> UrlUtils.openUrl(url, context) }){
        viewModel.goBack()
      }
    }
  }
}
