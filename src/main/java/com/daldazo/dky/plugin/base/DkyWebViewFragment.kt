/*
 * Shows a web page in the fragment's WebView, using a URL, title and SSO flag from the navigation
 * arguments. When SSO is required, the identity kit's refreshSession is given the WebView, the
 * view lifecycle and the activity's back dispatcher. Otherwise an observer is installed and the
 * URL is loaded with this fragment's own clients. Back first walks the WebView history, then pops
 * the navigation stack.
 */
package com.daldazo.dky.plugin.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.navigation.fragment.navArgs
import app.callbacks2.ViewActionHandler
import com.daldazo.dky.plugin.base.web.DkyWebViewClient
import com.daldazo.dky.plugin.base.web.DkyWebViewObserver
import com.daldazo.dky.plugin.databinding.FragmentDkyWebviewBinding
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.lorvenia.common.resources.R
import org.koin.android.ext.android.inject

class DkyWebViewFragment : BaseFragment<FragmentDkyWebviewBinding>() {

    internal val navArgs: DkyWebViewFragmentArgs by navArgs()

    private val identityKit: IdentityKit by inject()

    override fun onBackPressed(): Boolean {
        if (viewBinding.webview.canGoBack()) {
            viewBinding.webview.goBack()
            return true
        }

        // Returns false only when there is no nav controller. For example, with no WebView history
        // and nothing left to pop, the activity finishes and true is returned.
        return navController?.run {
            if (!popBackStack()) {
                requireActivity().finish()
            }
            true
        } ?: false
    }

    /**
     * Works like back, except it skips the WebView history, so the close icon leaves the page at
     * once.
     */
    override fun onNavigationIconClicked(): Boolean {
        return navController?.run {
            if (!popBackStack()) {
                requireActivity().finish()
            }
            true
        } ?: false
    }

    override fun setupView() {
        // In this branch loadUrl is not called here, and the URL argument is not used.
        if (navArgs.requiresIdKitSso) {
            identityKit.webView().refreshSession(
                viewBinding.webview,
                viewLifecycleOwner,
                requireActivity().onBackPressedDispatcher,
                ViewActionHandler(this, 17) as (IdKitResult.Refresh) -> Unit
            )
        } else {
            DkyWebViewObserver.install(
                viewLifecycleOwner,
                viewBinding.webview
            )
            loadUrl(navArgs.url)
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDkyWebviewBinding.inflate(inflater, container, false)

    /**
     * Shows a close icon and the title taken from the navigation arguments.
     */
    override fun setDefaultToolbar() {
        (activity as? ToolbarActivity)?.setToolbar(
            ToolbarActivity.ToolbarModel(
                R.drawable.ic_close_left_aligned_24,
                navArgs.title
            )
        )
    }

    fun loadUrl(url: String) {
        with(viewBinding.webview) {
            // The clients and settings are assigned before loadUrl, so the first page load already
            // uses them. JavaScript and DOM storage are turned on, and file access is turned off.
            webViewClient = DkyWebViewClient()
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = false
            loadUrl(url)
        }
    }
}
