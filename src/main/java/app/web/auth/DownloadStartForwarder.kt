/*
 * Adapts the WebView download callback to the fragment's own download listener and adds the
 * binding's WebView as the source view.
 */
package app.web.auth

import android.webkit.DownloadListener
import com.daldazo.ui.web.WebViewFragment
import com.daldazo.ui.web.databinding.FragmentWebviewBinding

class DownloadStartForwarder(
    private val fragment: WebViewFragment,
    private val binding: FragmentWebviewBinding
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // url!! throws NullPointerException if the WebView passes a null url. The other values
        // pass through unchanged.
        fragment.downloadListener.onDownloadStart(
            binding.webview, url!!, userAgent, contentDisposition, mimetype, contentLength
        )
    }
}
