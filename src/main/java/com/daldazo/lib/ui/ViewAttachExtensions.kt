package com.daldazo.lib.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Runs [action] once the view is attached to a window: right away when it already is, otherwise
 * on the next attach, after which the listener removes itself.
 */
internal fun View.doOnViewAttachedToWindow(action: (View) -> Unit) {
    if (isAttachedToWindow) {
        action(this)
        return
    }
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            view.removeOnAttachStateChangeListener(this)
            action(view)
        }

        override fun onViewDetachedFromWindow(view: View) = Unit
    })
}

/**
 * Hands the insets controller of the view's window to [action] once the view is attached. A view
 * whose window has no controller is skipped.
 */
internal fun View.onWindowInsetsController(action: (WindowInsetsControllerCompat) -> Unit) {
    doOnViewAttachedToWindow { view ->
        @Suppress("DEPRECATION")
        ViewCompat.getWindowInsetsController(view)?.let(action)
    }
}
