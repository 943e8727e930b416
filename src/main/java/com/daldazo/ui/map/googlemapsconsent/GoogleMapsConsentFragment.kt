/*
 * Shows the same consent screen as GoogleMapsConsentBottomSheetFragment, hosted in a plain dialog
 * fragment instead of a bottom sheet. The base class builds the view model and binding from the
 * given types, with no arguments type, and then calls setupView. setupView fills the compose view
 * with GoogleMapsConsentScreen, which sets its fragment result on this fragment.
 */
package com.daldazo.ui.map.googlemapsconsent

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.map.databinding.FragmentGoogleMapsConsentBinding
import com.daldazo.lorvenia.resources.R

/**
 * Dialog asking the user for consent to use Google Maps.
 */
class GoogleMapsConsentFragment :
    ViewDialogFragment<GoogleMapsConsentViewModel, FragmentGoogleMapsConsentBinding, NavArgs>(
        ViewFragmentComponent.Types(
            GoogleMapsConsentViewModel::class.java,
            FragmentGoogleMapsConsentBinding::class.java,
            null
        )
    ) {
    /**
     * This dialog uses the same bottom sheet dialog theme as the bottom sheet variant.
     */
    override fun getTheme(): Int = R.style.VW_Theme_BottomSheetDialog

    override fun setupView(viewModel: GoogleMapsConsentViewModel, binding: FragmentGoogleMapsConsentBinding, lifecycle: LifecycleOwner) {
        binding.composeView.apply {
            // The composition lives until the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                this@GoogleMapsConsentFragment.GoogleMapsConsentScreen(
                    viewModel
                )
            }
        }
    }
}
