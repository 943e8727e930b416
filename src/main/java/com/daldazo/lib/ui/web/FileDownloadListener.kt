package com.daldazo.lib.ui.web

import android.webkit.WebView

/**
 * This Interface can be used to get notified when a download gets triggered in a web page.
 */
interface FileDownloadListener {

    /**
     * This method gets triggered during file downloads.
     *
     * @param webView The [WebView] calling this method
     * @param url The URL being downloaded
     * @param userAgent The user agent specified during the request
     * @param contentDisposition Content Disposition.
     * @param mimetype The MIME type of the content
     * @param contentLength The length of the content
     *
     * @return `true` if the download is handled by your code.
     */
    fun onDownloadStart(
        webView: WebView,
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ): Boolean
}
