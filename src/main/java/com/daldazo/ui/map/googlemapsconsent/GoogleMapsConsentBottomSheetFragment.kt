/*
 * Shows the consent content as a bottom sheet dialog. The base class creates a
 * GoogleMapsConsentViewModel and inflates a FragmentGoogleMapsConsentBinding from the types passed
 * to it, with null for the arguments type. It then calls setupView, which places the shared
 * GoogleMapsConsentScreen into the layout's compose view with this fragment as receiver.
 */
package com.daldazo.ui.map.googlemapsconsent

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.map.databinding.FragmentGoogleMapsConsentBinding
import com.daldazo.lorvenia.resources.R

/**
 * Bottom sheet asking the user for consent to use Google Maps.
 */
class GoogleMapsConsentBottomSheetFragment :
    ViewBottomSheetDialogFragment<GoogleMapsConsentViewModel, FragmentGoogleMapsConsentBinding, NavArgs>(
        ViewFragmentComponent.Types(
            GoogleMapsConsentViewModel::class.java,
            FragmentGoogleMapsConsentBinding::class.java,
            null
        )
    ) {
    override fun getTheme(): Int = R.style.VW_Theme_BottomSheetDialog

    override fun setupView(viewModel: GoogleMapsConsentViewModel, binding: FragmentGoogleMapsConsentBinding, lifecycle: LifecycleOwner) {
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The explicit receiver makes this fragment the one the screen sets its result on.
                this@GoogleMapsConsentBottomSheetFragment.GoogleMapsConsentScreen(
                    viewModel
                )
            }
        }
    }
}
