/*
 * Ties a WebView to a lifecycle owner: install registers an observer that forwards resume and
 * pause to the WebView and destroys it when the owner is destroyed. The create, start and stop
 * callbacks only call the default implementations.
 */
package com.daldazo.ui.web

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The private constructor leaves install as the only way to create and register an observer.
 */
class WebViewObserver private constructor(private val webView: WebView) : DefaultLifecycleObserver {
    companion object {
        fun install(lifecycleOwner: LifecycleOwner, webView: WebView) {
            lifecycleOwner.lifecycle.addObserver(WebViewObserver(webView))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The WebView is not to be used after destroy, so it must not outlive this owner.
        webView.destroy()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        webView.onResume()

    }

    override fun onPause(owner: LifecycleOwner) {
        webView.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
