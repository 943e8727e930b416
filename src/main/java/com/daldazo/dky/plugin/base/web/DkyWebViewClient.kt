package com.daldazo.dky.plugin.base.web

import android.webkit.WebViewClient

/**
 * The WebView client of the dky web pages: links and redirects load in the same WebView instead
 * of leaving to an external browser.
 */
class DkyWebViewClient : WebViewClient()
