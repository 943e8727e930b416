/*
 * Runs the logout flow: setting up the root view launches the identity kit's clear-web-session
 * contract, hands that contract's result to the view model's completeLogout, and navigates to each
 * deep link the view model then emits. The Compose part only draws LogoutScreen inside VwdTheme.
 */
package com.daldazo.ui.logout

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme
import org.koin.android.ext.android.inject

// The logout screen takes no navigation arguments, so no argument class is passed.
class LogoutFragment : ComposeViewFragment<LogoutViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types<LogoutViewModel, NavArgs>(LogoutViewModel::class.java, null)
) {

    /**
     * Resolved lazily from Koin on first access, which happens inside setupRootView.
     */
    private val identityKit by inject<IdentityKit>()

    @Composable
    override fun setupView(viewModel: LogoutViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            LogoutScreen()
        }
    }

    override fun setupRootView(viewModel: LogoutViewModel, lifecycle: LifecycleOwner) {
        val clearWebSessionActivityLauncher = registerForActivityResult(
            identityKit.activity().generateClearWebSessionActivityResultContract()
        ) { next ->
            viewModel.completeLogout(next)
        }
        // Launched at once with a null input, each time setupRootView runs.
        clearWebSessionActivityLauncher.launch(null)

        // Zero enter and exit animation resources turn off the activity transition animation.
        requireActivity().overridePendingTransition(0, 0)
        viewModel.deepLink.observe(lifecycle) { deepLink ->
            findNavController().navigate(deepLink)
        }
    }
}
