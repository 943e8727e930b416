/*
 * Shows the tracking consent screen inside a fragment: the base class is handed the
 * TrackingConsentModalViewModel class and passes a view model of that type to setupView, which
 * renders TrackingConsentModalScreen inside VwdTheme.
 */
package com.daldazo.ui.tracking

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

class TrackingConsentModalFragment :
    ComposeViewFragment<TrackingConsentModalViewModel, NavArgs>(
        ComposeViewFragmentComponent.Types(TrackingConsentModalViewModel::class.java, null)
    ) {
    @Composable
    override fun setupView(viewModel: TrackingConsentModalViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            TrackingConsentModalScreen(viewModel = viewModel)
        }
    }
}
