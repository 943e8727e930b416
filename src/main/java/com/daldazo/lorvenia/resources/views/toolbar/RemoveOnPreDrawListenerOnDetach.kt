/*
 * Removes the stored pre-draw listener from the stored view's tree observer when that view
 * detaches from its window; attaching does nothing.
 */
package com.daldazo.lorvenia.resources.views.toolbar

import android.view.View
import android.view.ViewTreeObserver

internal class RemoveOnPreDrawListenerOnDetach(
    val view: View,
    val preDrawListener: ViewTreeObserver.OnPreDrawListener
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {
        view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    override fun onViewAttachedToWindow(v: View) = Unit
}
