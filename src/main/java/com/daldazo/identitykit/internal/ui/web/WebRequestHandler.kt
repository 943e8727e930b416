/*
 * Runs one request in a WebView and reports through onResult at most once. prepareWebView enables
 * JavaScript and DOM storage and ties the WebView's pause, resume and destroy to the lifecycle.
 * handleWebRequest then installs a back callback and a WebViewClient that share the local finished
 * flag. Whichever comes first, backing out or the redirect, ends the flow, and the other is
 * ignored. Both paths remove the back callback and blank the page before reporting.
 */
@file:JvmName("WebRequestHandlerKt")

package com.daldazo.identitykit.internal.ui.web

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daldazo.identitykit.CookieHandler
import com.daldazo.identitykit.R
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.data.Request
import kotlinx.coroutines.launch

/**
 * Enables what the login pages need and ties the WebView to [lifecycleOwner]; the lifecycle
 * handler is attached only once per WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
internal fun WebView.prepareWebView(lifecycleOwner: LifecycleOwner) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    // The handler is cached on the view as a tag, so calling this again on the same WebView adds
    // no second observer that would pause, resume and destroy it twice.
    if (getTag(R.IdentitykitIds.id_kit_webview_handler_cache_tag_id) == null) {
        val handler = WebViewLifeCycleHandler(this)
        setTag(R.IdentitykitIds.id_kit_webview_handler_cache_tag_id, handler)
        lifecycleOwner.lifecycle.addObserver(handler)
    }
}

/**
 * Loads [request] and reports one result: when the page redirects to the request's redirect URI,
 * or when back is pressed with no page history left. Cookies of every loaded page go to
 * [cookieHandler].
 */
internal fun WebView.handleWebRequest(
    request: Request,
    lifecycleOwner: LifecycleOwner,
    backPressedDispatcher: OnBackPressedDispatcher?,
    cookieHandler: CookieHandler?,
    onResult: (IdKitResult) -> Unit,
) {
    prepareWebView(lifecycleOwner)
    val webView = this
    val viewModel = WebContentViewModel(request)
    // Set by the first path that ends the flow; later back presses or redirects then report
    // nothing.
    var finished = false

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back walks the WebView's history first and ends the flow only when there is no
            // earlier page.
            if (webView.canGoBack()) {
                webView.goBack()
            } else if (!finished) {
                finished = true
                remove()
                // Blanking the page keeps the login content from staying shown or running while
                // onResult closes the host.
                webView.loadUrl("about:blank")
                onResult(viewModel.onBackPressed())
            }
        }
    }
    backPressedDispatcher?.addCallback(lifecycleOwner, backCallback)

    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, webRequest: WebResourceRequest): Boolean {
            val url = webRequest.url.toString()
            if (!url.startsWith(request.redirectUri)) return false
            if (!finished) {
                finished = true
                backCallback.remove()
                view.loadUrl("about:blank")
                // Decoding suspends, so it runs in the owner's lifecycleScope; if the owner is
                // destroyed first, the coroutine is cancelled and onResult is never called.
                lifecycleOwner.lifecycleScope.launch {
                    onResult(viewModel.onRedirectUriIntercepted(url))
                }
            }
            // True is returned even once finished, so later redirect navigations are never loaded.
            return true
        }

        override fun onPageFinished(view: WebView, url: String?) {
            // Cookies are looked up by each finished page's URL; a page without cookies gives
            // null, and handle is not called.
            if (url == null || cookieHandler == null) return
            CookieManager.getInstance().getCookie(url)?.let { cookie -> cookieHandler.handle(cookie, url) }
        }
    }
    loadUrl(request.webContentUrl)
}
