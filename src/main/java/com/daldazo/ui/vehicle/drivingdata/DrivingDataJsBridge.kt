/*
 * Turns WebView downloads of blob URLs into files the app can open. onDownloadStart loads a script
 * template from the assets, fills in the blob URL and runs it in the page. getBase64FromBlobData
 * is the JavaScript-callable entry that receives the data; it strips everything up to "base64,",
 * decodes the rest, writes a temporary .xlsx file to the external cache and passes the file and
 * its MIME type to navigate.
 */
package com.daldazo.ui.vehicle.drivingdata

import android.content.Context
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.WebView
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.ui.web.JsBridge
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrivingDataJsBridge(
    private val context: Context,
    private val navigate: (Navigation) -> Unit,
    private val coroutineScope: CoroutineScope
) : JsBridge {

    /**
     * Returns true only when the URL starts with "blob" and the script has been run; any other URL
     * returns false with no side effects.
     */
    override fun onDownloadStart(
        webView: WebView,
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ): Boolean {
        // When we try to download a blob, the url will start with blob
        if (url.startsWith("blob")) {
            val inputStream = webView.context.assets.open("blob_to_base64.js")
            val text = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { it.readText() }
            // The asset text is a format string whose only argument is the URL, so a literal
            // percent sign in the script must be written as %% or the format call throws.
            val convertBlobToBase64JavaScript = String.format(text, url)
            webView.loadUrl("javascript: $convertBlobToBase64JavaScript")
            return true
        }
        return false
    }

    @Suppress("unused")
    @JavascriptInterface
    fun getBase64FromBlobData(base64data: String?) {
        // Decoding, writing and navigation run in the injected coroutine scope rather than
        // directly on the thread WebView uses for JavaScript calls; a null argument ends the
        // coroutine with no file written.
        coroutineScope.launch {
            if (base64data == null) return@launch
            val bytes = Base64.decode(removeAllBefore(base64data, "base64,"), Base64.DEFAULT)
            val file = exportToFile(bytes)
            navigate(Navigation.OpenFile(file, getMimeType()))
        }
    }

    // Writes the exported statistics into a temporary spreadsheet in the external cache
    private fun exportToFile(bytes: ByteArray): File {
        val file = File.createTempFile(FILE_PREFIX, ".$FILE_EXTENSION", context.externalCacheDir)
        file.writeBytes(bytes)
        return file
    }

    internal fun getMimeType(): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(FILE_EXTENSION) ?: "application/octet-stream"

    /**
     * For "data:x;base64,AAAA" and delimiter "base64," this returns "AAAA".
     */
    private fun removeAllBefore(text: String, delimiter: String): String =
        text.substring(text.indexOf(delimiter) + delimiter.length)

    companion object {
        private const val FILE_PREFIX = "statistics_"
        private const val FILE_EXTENSION = "xlsx"
    }
}
