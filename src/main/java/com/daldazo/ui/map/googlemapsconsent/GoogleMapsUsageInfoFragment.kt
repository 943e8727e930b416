/*
 * Hosts the usage information screen. The base class creates the view model and binding, then
 * calls setupView. setupView makes the toolbar's navigation button move up and fills the compose
 * view with WebViewMapsContent, given this fragment and the view model.
 */
package com.daldazo.ui.map.googlemapsconsent

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import app.consent.ui.WebViewMapsContent
import com.daldazo.ui.map.databinding.FragmentGoogleMapsUsageInfoBinding

/**
 * Screen showing information about the use of Google Maps.
 */
class GoogleMapsUsageInfoFragment :
    ViewFragment<GoogleMapsUsageInfoViewModel, FragmentGoogleMapsUsageInfoBinding, NavArgs>(
        ViewFragmentComponent.Types(
            GoogleMapsUsageInfoViewModel::class.java,
            FragmentGoogleMapsUsageInfoBinding::class.java,
            null
        )
    ) {

    override fun setupView(
        viewModel: GoogleMapsUsageInfoViewModel,
        binding: FragmentGoogleMapsUsageInfoBinding,
        lifecycle: LifecycleOwner
    ) {
        binding.toolbar.setOnNavigationClickListener {
            // Up navigation goes through the view model's navigator, not through the fragment.
            viewModel.navigator.up()
        }
        binding.googleMapsInfoComposeView.apply {
            // Unlike the consent fragments, no composition strategy is set here, so the compose
            // view's default applies.
            setContent { WebViewMapsContent(this@GoogleMapsUsageInfoFragment, viewModel) }
        }
    }
}
