/*
 * Runs the IdentityKit login as a separate activity, sends its result through an event to the view
 * model, and shows a Compose loading overlay driven by the view model's LiveData state. The
 * loginLaunched flag is saved in the instance state. That way, a recreated fragment does not open
 * the login activity a second time. When the failure alert closes, its result comes back through
 * the root nav controller, and the fragment then either moves to registration or opens login
 * again.
 */
package com.daldazo.ui.login

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.data.Request
import com.daldazo.identitykit.data.Style
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.ui.fragment.DeepLinkIntent
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.entrypoint.databinding.FragmentLoginBinding
import com.daldazo.lorvenia.common.resources.R
import app.login.LoginResultForwarder
import org.koin.android.ext.android.inject

/**
 * The third type is null only when DeepLinkIntent is NavArgs itself; otherwise the DeepLinkIntent
 * class is passed.
 */
class LoginIdKitFragment : ViewFragment<LoginIdKitViewModel, FragmentLoginBinding, DeepLinkIntent>(
    types = ViewFragmentComponent.Types(
        LoginIdKitViewModel::class.java,
        FragmentLoginBinding::class.java,
        if (DeepLinkIntent::class.java == NavArgs::class.java) null else DeepLinkIntent::class.java
    )
) {

    /**
     * Koin's inject is lazy, but the loginLauncher initializer below reads it, so it is resolved
     * while the fragment is being constructed.
     */
    private val identityKit : IdentityKit by inject()

    private val loginResultEvent = EventCreator<IdKitResult.Login>()

    /**
     * Set to true on the first launch and never cleared, so later launches happen only through the
     * alert retry path.
     */
    private var loginLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false on a fresh start or when the key is absent; the key must match the one
        // written in onSaveInstanceState.
        loginLaunched = savedInstanceState?.getBoolean("loginLaunched") ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("loginLaunched", loginLaunched)
    }

    /**
     * Registered in a property initializer so that registration happens before the fragment is
     * created, which registerForActivityResult requires; the result callback forwards each login
     * result into loginResultEvent.
     */
    private val loginLauncher = registerForActivityResult(
        contract = identityKit.activity().generateLoginActivityResultContract(
            type = Request.Type.Login,
            style = Style(showToolbar = true, title = null, navigationIcon = R.drawable.ic_arrow_back_24)
        ),
        callback = LoginResultForwarder(loginResultEvent)
    )

    override fun setupView(
        viewModel: LoginIdKitViewModel,
        binding: FragmentLoginBinding,
        lifecycle: LifecycleOwner
    ) {
        // The observer is attached before the login is launched, and it is tied to the given
        // lifecycle.
        loginResultEvent.observe(lifecycle, viewModel::onLoginResult)
        if (!loginLaunched) {
            loginLaunched = true
            loginLauncher.launch(null)
            // Passing zero for both animations suppresses the activity transition, so the login
            // page appears without a visible slide.
            requireActivity().overridePendingTransition(0, 0)
        }

        binding.container.setContent {
            LoginIdKitFragmentScreen(viewModel)
        }

        // A positive result from the failure alert switches to registration, any other opens login
        // again. It is bound to the view lifecycle, so it stops when the view is destroyed.
        findRootNavController()
            .onDestinationResult<AlertAction.Result>("com.daldazo.ui.login.LOGIN_FAILED_ALERT", viewLifecycleOwner) { result ->
                with(binding) {
                    // The retry branch launches without checking loginLaunched, since the flag is
                    // already true at that point.
                    if (result == AlertAction.Result.Positive) {
                        viewModel.onRegisterPressed()
                    } else {
                        // Relaunch IdentityKit for a retry
                        loginLauncher.launch(null)
                    }
                }
            }

    }
}

@Composable
fun LoginIdKitFragmentScreen(viewModel: LoginIdKitViewModel) {
    // observeAsState yields null until the LiveData holds a value, so a default LoginState is used
    // until then.
    val state by viewModel.loginIdKitState.observeAsState()
    VwdTheme {
        LoginIdKitContent(state ?: LoginState())
    }
}

/**
 * The loading screen covers the screen while the login is completed; the wheel alone shows over
 * the IdentityKit page as it opens.
 */
@Composable
private fun LoginIdKitContent(state: LoginState) {
    Box(
        modifier = if (state.isLoadingScreenVisible) {
            Modifier.fillMaxSize().background(VwdTheme.semColors.backgroundPrimary)
        } else {
            Modifier.fillMaxSize()
        },
        contentAlignment = Alignment.Center,
    ) {
        // The wheel appears if either flag is set, so a full loading screen always includes it.
        if (state.isLoadingScreenVisible || state.isLoadingWheelVisible) {
            CircularProgressIndicator(color = VwdTheme.semColors.foregroundPrimary)
        }
    }
}

@Preview
@Composable
fun LoginIdKitPreview() {
    VwdTheme {
        // Previews the default state, with whatever flags a fresh LoginState carries.
        LoginIdKitContent(LoginState())
    }
}
