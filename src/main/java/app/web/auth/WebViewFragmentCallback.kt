/*
 * Runs one of three fragment-side reactions chosen by kind, each on a value cast from an untyped
 * argument. Kind 0 attaches a JavaScript bridge to the WebView, and kind 1 sets up the toolbar
 * title, menu and navigation. Any other kind applies a link access decision. That decision
 * publishes a WebViewResult, sets third-party cookie acceptance, and then either loads the URL,
 * after an identity kit session refresh when one is required, or leaves the screen. Every branch
 * returns Unit.
 */
package app.web.auth

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.setDestinationResult
import com.daldazo.identitykit.IdKitWebView
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.ui.web.JsBridge
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.ui.web.LinkAccessGrantedResult
import com.daldazo.ui.web.WebViewFragment
import com.daldazo.ui.web.WebViewModel
import com.daldazo.ui.web.WebViewObserver
import com.daldazo.ui.web.WebViewResult
import com.daldazo.ui.web.databinding.FragmentWebviewBinding
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar
import timber.log.Timber

class WebViewFragmentCallback(
    private val fragment: WebViewFragment,
    private val binding: FragmentWebviewBinding,
    private val model: WebViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A value of the wrong type for the kind throws ClassCastException in the cast.
        when (kind) {
            0 -> {
                return (value as JsInterface).let { jsInterface ->
                    val webview = binding.webview
                    val navigator: Navigator = model.navigator
                    val jsBridge: JsBridge = jsInterface.jsBridgeFactory.create(
                        fragment,
                        fragment.lifecycleScope,
                        navigator::navigate
                    )
                    // The bridge is registered for downloads before it is exposed to page scripts
                    // under jsBridgeName.
                    fragment.downloadListener.addDownloadListener(jsBridge)
                    webview.addJavascriptInterface(jsBridge, jsInterface.jsBridgeName)
                    Unit
                }
            }
            1 -> {
                // Expects a Pair of a title String and a menu item List. The list cast is
                // unchecked, so wrong element types surface only when the items are used.
                return (value as Pair<*, *>).let { (title, menuItems) ->
                    title as String
                    @Suppress("UNCHECKED_CAST")
                    val menuItems = menuItems as List<VwToolbar.MenuItem>
                    // Menu clicks reach model.onMenuItemClicked through this reference.
                    val onItemClicked = MenuItemClickReference(
                        1,
                        model,
                        WebViewModel::class.java,
                        "onMenuItemClicked",
                        "onMenuItemClicked(Lcom/daldazo/lorvenia/resources/views/toolbar/VwToolbar\$MenuItem;)V",
                        0
                    )
                    with(binding.toolbar) {
                        this.title = title
                        setMenu(menuItems)
                        // The navigation icon closes the screen via fragment.back().
                        setOnNavigationClickListener { fragment.back() }
                        setNavigationIcon(
                            com.daldazo.lorvenia.common.resources.R.drawable
                                .ic_close_left_aligned_24
                        )
                        setOnMenuItemClickListener(object : VwToolbar.OnMenuItemClickListener {
                            override fun onClick(menuItem: VwToolbar.MenuItem) { onItemClicked(menuItem) }
                        })
                    }
                    Unit
                }
            }
            else -> {
                // The WebViewResult is stored under key.web.view.result first, whatever granted
                // says.
                return (value as LinkAccessGrantedResult).let { result ->
                    fragment.findNavController().setDestinationResult(
                        "key.web.view.result",
                        WebViewResult(result.url)
                    )
                    // Third-party cookies follow allowCookiesStore for this WebView and are set
                    // before any page is loaded.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(
                        binding.webview,
                        result.allowCookiesStore
                    )
                    when {
                        result.granted -> {
                            // With identity kit SSO the URL is loaded only inside the callback
                            // passed to refreshSession. Otherwise the WebView observer is
                            // installed and the URL loads at once.
                            if (result.requiresIdKitSso) {
                                val idKitWebView: IdKitWebView = result.identityKit.webView()
                                idKitWebView.refreshSession(
                                    binding.webview,
                                    fragment.viewLifecycleOwner,
                                    fragment.requireActivity().onBackPressedDispatcher
                                ) {
                                    fragment.loadUrl(binding, result.url, model)
                                }
                            } else {
                                WebViewObserver.install(
                                    fragment.viewLifecycleOwner,
                                    binding.webview
                                )
                                fragment.loadUrl(binding, result.url, model)
                            }
                            // Web contents debugging is switched off only on the granted path.
                            WebView.setWebContentsDebuggingEnabled(false)
                        }
                        else -> {
                            // A denied link is logged, then the back stack is popped. If nothing
                            // can be popped, the activity is finished.
                            Timber.e(IllegalArgumentException("Invalid webView deeplink."))
                            if (!fragment.findNavController().popBackStack()) {
                                fragment.requireActivity().finish()
                            }
                        }
                    }
                    Unit
                }
            }
        }
    }
}
