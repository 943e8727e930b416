package com.daldazo.ui.web

import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view's client: a finished page hands its url to [model] (cookies), a page that leads to
 * one of the app's own links (the activation page's lorvenia://vas/success) hands it to [model],
 * and an HTTP authentication request asks the user for credentials.
 */
class VwWebViewClient(private val model: WebViewModel) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        url?.let { model.onPageFinished(Uri.parse(it)) }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        model.onUrlLoading(request.url)

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        HttpAuthenticationDialog(view.context, host, realm).apply {
            credentialsCallback = { username, password -> handler.proceed(username, password) }
            cancelCallback = { handler.cancel() }
            onCancel = { handler.cancel() }
        }.show()
    }
}
