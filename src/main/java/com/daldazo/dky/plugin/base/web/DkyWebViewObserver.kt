/*
 * Ties a WebView to a lifecycle: install registers an observer that pauses, resumes and destroys
 * the WebView with the owner, while the create, start and stop hooks only call the default empty
 * hooks.
 */
package com.daldazo.dky.plugin.base.web

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards [LifecycleOwner] hooks to the [WebView]
 */
internal class DkyWebViewObserver private constructor(private val webView: WebView) : DefaultLifecycleObserver {
    companion object {
        fun install(lifecycleOwner: LifecycleOwner, webView: WebView) {
            lifecycleOwner.lifecycle.addObserver(DkyWebViewObserver(webView))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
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

    /**
     * After the owner is destroyed the WebView is destroyed too, so it must not be reused or
     * installed on another owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        webView.destroy()
    }
}
