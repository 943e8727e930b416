/*
 * Shows the ML Kit consent screen inside a fragment. The base class gets the view model and
 * binding classes and no nav-args class. In setupView, the status bar icons are set to light, and
 * the Compose screen is placed in the binding's compose view with its callbacks bound to the view
 * model. Nothing is drawn until the privacy policy flow emits.
 */
package com.daldazo.ui.qrcodescanner.mlkitconsent

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.qrcodescanner.databinding.FragmentMLKitConsentBinding

class MLKitConsentFragment :
    ViewFragment<MLKitConsentViewModel, FragmentMLKitConsentBinding, NavArgs>(
        ViewFragmentComponent.Types(
            MLKitConsentViewModel::class.java,
            FragmentMLKitConsentBinding::class.java,
            null
        )
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called on the hosting activity, so edge-to-edge applies to the whole window and not only
        // to this fragment.
        activity?.enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun setupView(viewModel: MLKitConsentViewModel, binding: FragmentMLKitConsentBinding, lifecycle: LifecycleOwner) {
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView).apply {
            // False asks for light status bar icons, for dark content behind them.
            isAppearanceLightStatusBars = false
        }
        binding.composeView.apply {
            // Ties disposal to the view tree's lifecycle, so the composition ends with the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The initial null draws nothing. Each later emission recomposes the screen with
                // the new policy, and collection pauses while the lifecycle is below started.
                viewModel.oneAppPrivacyPolicy.collectAsStateWithLifecycle(null).value?.let { privacyPolicy ->
                    MLKitConsentScreen(
                        onLinkPressed = viewModel::onLinkPressed,
                        onAgreePressed = viewModel::onAgreePressed,
                        onBackPressed = viewModel::onClosePressed,
                        privacyPolicy = privacyPolicy,
                    )
                }
            }
        }
    }
}
