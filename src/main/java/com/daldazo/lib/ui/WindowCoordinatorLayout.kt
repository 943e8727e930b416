/*
 * Reads the WindowLayout attributes for a CoordinatorLayout and attaches them with every inset
 * flag forced to false. If the attributes asked for top or bottom insets, a verbose log with a
 * captured stack trace records that the request is ignored.
 */
package com.daldazo.lib.ui

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import timber.log.Timber

class WindowCoordinatorLayout(
    context: Context, attrs: AttributeSet?
) : CoordinatorLayout(context, attrs) {

    init {
        WindowHelper
            .extractConfig(this, attrs)
            .also { config ->
                if (config.applyInsetTop || config.applyInsetBottom) Timber.v(
                    Exception("Capture StackTrace"),
                    "Ignoring request for WindowCoordinatorLayout to handle insets."
                )
            }
            .apply {
                // Only the status bar theme and the padding are carried over.
                WindowHelper.attach(
                    this@WindowCoordinatorLayout,
                    WindowConfig(
                        statusBarTheme,
                        false,
                        false,
                        false,
                        paddingTop,
                        paddingBottom
                    )
                )
            }
    }
}
