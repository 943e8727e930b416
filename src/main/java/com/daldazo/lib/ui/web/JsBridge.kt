package com.daldazo.lib.ui.web

import android.webkit.WebView

/**
 * This interface is used to allow a web view to communicate with the underlying HTML content.
 *
 * Instances are created via [JsBridgeFactory].
 */
interface JsBridge : FileDownloadListener {

    /**
     * See [FileDownloadListener.onDownloadStart].
     */
    override fun onDownloadStart(
        webView: WebView,
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ): Boolean = false
}
