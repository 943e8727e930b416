/*
 * Forwards the owner's resume, pause and destroy events to the WebView calls of the same names, so
 * the WebView runs only while its owner is resumed and is torn down with it.
 */
package com.daldazo.identitykit.internal.ui.web

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Pauses, resumes and finally destroys the WebView with its lifecycle owner.
 */
internal class WebViewLifeCycleHandler(
    private val webView: WebView,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        webView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        webView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After ON_DESTROY the WebView is unusable; prepareWebView attaches this observer only
        // once per WebView.
        webView.destroy()
    }
}
