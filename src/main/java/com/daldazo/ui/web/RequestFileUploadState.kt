package com.daldazo.ui.web

import android.content.Intent
import android.webkit.WebChromeClient

/**
 * Where a file upload asked for by the web page stands: nothing asked, or a chooser waiting for the
 * camera permission ([Pending] holds the page's chooser parameters and starts the chooser intent).
 */
sealed class RequestFileUploadState {

    object None : RequestFileUploadState()

    data class Pending(
        val fileChooserParams: WebChromeClient.FileChooserParams,
        val startChooser: (Intent) -> Unit,
    ) : RequestFileUploadState()
}
