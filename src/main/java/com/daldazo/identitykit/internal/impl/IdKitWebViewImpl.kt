/*
 * Runs login, logout and session refresh inside a caller-supplied WebView rather than a separate
 * activity. Each method builds a Request through UriFactory or RequestHelper and creates an
 * optional cookie handler from the WebView's application context. It hands both to
 * handleWebRequest, wrapping the caller's callback so RefreshTimeStorage is updated first: login
 * and refresh register storing the refresh time on success, logout registers clearing it. Logout
 * and refresh skip the web request when RequestHelper supplies an early result, and refresh first
 * brings the token up to date on a background dispatcher.
 */
package com.daldazo.identitykit.internal.impl

import android.webkit.WebView
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daldazo.identitykit.CookieHandlerFactory
import com.daldazo.identitykit.IdKitWebView
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.data.Request
import com.daldazo.identitykit.internal.data.WebNonce
import com.daldazo.identitykit.internal.storage.RefreshTimeStorage
import com.daldazo.identitykit.internal.token.GetTokenSyncUseCase
import com.daldazo.identitykit.internal.ui.web.handleWebRequest
import com.daldazo.identitykit.internal.ui.web.prepareWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class IdKitWebViewImpl(
    private val uriFactory: UriFactory,
    private val refreshTimeStorage: RefreshTimeStorage,
    private val getTokenSyncUseCase: GetTokenSyncUseCase,
    private val cookieHandlerFactory: CookieHandlerFactory?,
) : IdKitWebView {

    override fun login(
        webView: WebView,
        lifecycleOwner: LifecycleOwner,
        backPressedDispatcher: OnBackPressedDispatcher,
        onResult: (result: IdKitResult.Login) -> Unit,
    ) {
        // A new nonce for each call, used both in the login URI and in the Request.
        val nonce = WebNonce.random()
        val loginRequest = Request(
            webContentUrl = uriFactory.createLoginUri(nonce.nonce).toString(),
            redirectUri = uriFactory.getLoginRedirectUri(),
            type = Request.Type.Login,
            nonce = nonce,
        )
        // The handler is null when the WebView has no context or no factory was configured; it is
        // built from the application context rather than the WebView's own context.
        val cookieHandler = webView.context?.let {
            cookieHandlerFactory?.create(it.applicationContext)
        }
        webView.handleWebRequest(
            request = loginRequest,
            lifecycleOwner = lifecycleOwner,
            backPressedDispatcher = backPressedDispatcher,
            cookieHandler = cookieHandler,
            onResult = { result ->
                val login = result as IdKitResult.Login
                login.onLoginSuccess { refreshTimeStorage.storeRefreshTime() }
                onResult.invoke(login)
            },
        )
    }

    override fun logout(
        webView: WebView,
        lifecycleOwner: LifecycleOwner,
        backPressedDispatcher: OnBackPressedDispatcher,
        onResult: (result: IdKitResult.Logout) -> Unit,
    ) {
        val (logoutRequest: Request, earlyReturnResult: IdKitResult.Logout?) = RequestHelper.createLogoutRequest(uriFactory)
        val cookieHandler = webView.context?.let {
            cookieHandlerFactory?.create(it.applicationContext)
        }

        // On the early path no request is loaded; the WebView is only prepared with the lifecycle
        // owner, and the caller's callback runs synchronously before logout returns.
        if (earlyReturnResult != null) {
            Timber.d("WebView SSO doesn't need logout. Returning: IdKitResult.Logout.Success")
            webView.prepareWebView(lifecycleOwner)
            onResult.invoke(earlyReturnResult)
        } else {
            webView.handleWebRequest(
                request = logoutRequest,
                lifecycleOwner = lifecycleOwner,
                backPressedDispatcher = backPressedDispatcher,
                cookieHandler = cookieHandler,
                onResult = { result ->
                    val logout = result as IdKitResult.Logout
                    logout.onLogoutSuccess { refreshTimeStorage.clear() }
                    onResult.invoke(logout)
                },
            )
        }
    }

    override fun refreshSession(
        webView: WebView,
        lifecycleOwner: LifecycleOwner,
        backPressedDispatcher: OnBackPressedDispatcher,
        onResult: (result: IdKitResult.Refresh) -> Unit,
    ) {
        // The work runs in the lifecycle owner's scope, so if that lifecycle ends before it
        // finishes, onResult may never be called.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // bring the stored token up to date before deciding whether the web session needs a refresh
            getTokenSyncUseCase()
            val (refreshRequest, earlyReturnResult) = RequestHelper.createRefreshRequest(uriFactory, refreshTimeStorage)
            // Both the callback and every WebView call run on the main thread, which WebView
            // requires, while the token sync and RequestHelper ran on IO.
            withContext(Dispatchers.Main) {
                // Unlike logout, the early refresh path leaves the WebView untouched.
                if (earlyReturnResult != null) {
                    onResult.invoke(earlyReturnResult)
                } else {
                    val cookieHandler = webView.context?.let {
                        cookieHandlerFactory?.create(it.applicationContext)
                    }
                    webView.handleWebRequest(
                        request = refreshRequest,
                        lifecycleOwner = lifecycleOwner,
                        backPressedDispatcher = backPressedDispatcher,
                        cookieHandler = cookieHandler,
                        onResult = { result ->
                            val refresh = result as IdKitResult.Refresh
                            refresh.onRefreshSuccess { refreshTimeStorage.storeRefreshTime() }
                            onResult.invoke(refresh)
                        },
                    )
                }
            }
        }
    }
}
