/*
 * Hosts a WebView page screen. setupView connects the view model's toolbar, JS bridge, link
 * access, download handling and camera-permission alert result to the view, and loadUrl sets the
 * clients and settings before loading. A file upload request goes from the page's chrome client to
 * the view model, which starts the chooser through fileChooserLauncher; the result comes back
 * through the model field while the view exists. Back presses step through the WebView history
 * before the screen is left, and FLAG_SECURE, set for pages that forbid screenshots, is cleared
 * when the view is destroyed.
 */
package com.daldazo.ui.web

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.web.FileDownloadListener
import com.daldazo.ui.web.databinding.FragmentWebviewBinding
import app.web.auth.WebViewFragmentCallback

/**
 * Shows the url of its arguments in a WebView (through the IdentityKit session when asked), with
 * the toolbar, JS bridge, downloads and file uploads its [WebViewModel] gives.
 */
class WebViewFragment : ViewFragment<WebViewModel, FragmentWebviewBinding, WebViewFragmentArgs>(
    ViewFragmentComponent.Types(WebViewModel::class.java, FragmentWebviewBinding::class.java, WebViewFragmentArgs::class.java),
) {

    /** Downloads go to the page's JS bridges first, then to the view model. */
    val downloadListener = DownloadListeners()

    /**
     * Set in setupView and cleared in onDestroyView. A chooser result that arrives while it is
     * null is dropped.
     */
    private var model: WebViewModel? = null

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is created. The view model's startChooser launches it.
     */
    val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            model?.onFileChooserResult(result.resultCode, result.data)
        }

    /**
     * Always enabled, so every back press lands here. A page with history goes back one entry;
     * otherwise the screen is left through back().
     */
    override fun createOnBackPressedCallback(viewModel: WebViewModel, binding: FragmentWebviewBinding): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webview.canGoBack()) binding.webview.goBack() else back()
            }
        }

    override fun setupView(viewModel: WebViewModel, binding: FragmentWebviewBinding, lifecycle: LifecycleOwner) {
        model = viewModel
        if (!viewModel.args.allowScreenShot) {
            // Added to the whole activity window, so it also covers other content until
            // onDestroyView clears it.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // The toolbar (kind 1), the page's JS bridge (kind 0) and the link access (kind 2, below) as
        // app/web/auth/WebViewFragmentCallback sets them up.
        WebViewFragmentCallback(this, binding, viewModel, 1).invoke(viewModel.toolbar)
        viewModel.jsInterface?.let { WebViewFragmentCallback(this, binding, viewModel, 0).invoke(it) }
        // Consulted only when no listener added through addDownloadListener takes the download.
        downloadListener.fallback = object : FileDownloadListener {
            override fun onDownloadStart(
                webView: WebView, url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long,
            ): Boolean = viewModel.onDownloadRequested(url, mimetype)
        }
        binding.webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            downloadListener.onDownloadStart(binding.webview, url, userAgent, contentDisposition, mimetype, contentLength)
        }

        // Delivers the answer of the camera-permission alert, which the view model opens on the
        // root graph under the same key, to onPermissionFailedAlertResult.
        findRootNavController().onDestinationResult(
            WEB_VIEW_CAMERA_PERMISSION_DENIED,
            lifecycle,
            viewModel::onPermissionFailedAlertResult,
        )

        WebViewFragmentCallback(this, binding, viewModel, 2).invoke(viewModel.linkAccess)
    }

    override fun onDestroyView() {
        // Cleared unconditionally; clearing a flag that was never added leaves the window
        // unchanged.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        model = null
        super.onDestroyView()
    }

    fun loadUrl(binding: FragmentWebviewBinding, url: String, model: WebViewModel) {
        with(binding.webview) {
            // Clients and settings are set before loadUrl so that the first load already runs with
            // them.
            webViewClient = VwWebViewClient(model)
            webChromeClient = object : WebChromeClient() {
                // Returning true, as the shown view model does, tells the WebView that the app
                // will call filePathCallback itself.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams,
                ): Boolean = model.onShowFileChooserRequested(filePathCallback, fileChooserParams, fileChooserLauncher::launch)
            }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = false
            loadUrl(url)
        }
    }

    /** Leaves the screen; with nothing to pop, the activity is finished. */
    fun back() {
        // popBackStack returns false when there is nothing to pop, and then the activity is
        // closed.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun close() = back()

    /** Offers a download to each added listener in turn, then to [fallback]. */
    class DownloadListeners {
        private val listeners = mutableListOf<FileDownloadListener>()
        var fallback: FileDownloadListener? = null

        fun addDownloadListener(listener: FileDownloadListener) {
            listeners.add(listener)
        }

        // any stops at the first listener that returns true. fallback runs only if none did, and a
        // missing fallback counts as not handled (false).
        fun onDownloadStart(
            webView: WebView, url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long,
        ): Boolean = listeners.any { it.onDownloadStart(webView, url, userAgent, contentDisposition, mimetype, contentLength) } ||
            fallback?.onDownloadStart(webView, url, userAgent, contentDisposition, mimetype, contentLength) == true
    }
}
