/*
 * Shows the Google Maps consent screen. The toolbar's back button is sent to the view model, and
 * each value of its toggle state is drawn by the Compose screen inside the binding's ComposeView.
 * The description and the toggle label come from string resources, and taps on the switch and the
 * link go back to the view model through method references.
 */
package com.daldazo.ui.profile.settings

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.profile.databinding.FragmentGoogleMapsToggleBinding
import com.daldazo.common.translations.R

class GoogleMapsToggleFragment :
    ViewFragment<GoogleMapsToggleViewModel, FragmentGoogleMapsToggleBinding, NavArgs>(
        ViewFragmentComponent.Types(
            GoogleMapsToggleViewModel::class.java,
            FragmentGoogleMapsToggleBinding::class.java,
            null,
        )
    ) {
    override fun setupView(
        viewModel: GoogleMapsToggleViewModel,
        binding: FragmentGoogleMapsToggleBinding,
        lifecycle: LifecycleOwner
    ) {
        binding.toolbar.setOnNavigationClickListener { viewModel.onBackPressed() }

        // Every value of toggleState calls setContent again, so the screen is drawn anew with that
        // checked value.
        viewModel.toggleState.observe(lifecycle) { checked ->
            binding.googleMapsToggleComposeView.setContent {
                GoogleMapsToggleScreen(
                    checked = checked,
                    onTogglePressed = viewModel::onTogglePressed,
                    onLinkPressed = viewModel::onLinkPressed,
                    text = getString(R.string.data_usage_google_maps_description),
                    toggleName = getString(R.string.data_usage_google_maps_toggle)
                )
            }
        }
    }
}
