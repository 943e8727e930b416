/*
 * Hands WebView download requests to the view model, using only the file URL and MIME type.
 */
package app.web.auth

import android.webkit.WebView
import com.daldazo.lib.ui.web.FileDownloadListener
import com.daldazo.ui.web.WebViewModel

class FileDownloadRequestListener(
    private val model: WebViewModel
) : FileDownloadListener {
    override fun onDownloadStart(
        view: WebView,
        fileUrl: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ): Boolean {
        // User agent, content disposition and length are dropped, and the model's Boolean is
        // returned as is.
        return model.onDownloadRequested(fileUrl, mimetype)
    }
}
