package com.daldazo.ui.web

import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view's client: a finished page hands its url to [model] (cookies), and an HTTP
 * authentication request asks the user for credentials.
 */
class VwWebViewClient(private val model: WebViewModel) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        url?.let { model.onPageFinished(Uri.parse(it)) }
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        HttpAuthenticationDialog(view.context, host, realm).apply {
            credentialsCallback = { username, password -> handler.proceed(username, password) }
            cancelCallback = { handler.cancel() }
            onCancel = { handler.cancel() }
        }.show()
    }
}
