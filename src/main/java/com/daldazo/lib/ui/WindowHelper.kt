/*
 * Turns WindowLayout attributes into a WindowConfig and connects a view to it. extractConfig reads
 * the theme and inset flags and records the view's current padding as the base. attach then adds
 * system bar insets to that base on each dispatch, requests insets once the view is attached, and
 * sets the status bar icon appearance.
 */
package com.daldazo.lib.ui

import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.daldazo.lib.ui.window_layout.R

object WindowHelper {

    internal fun attach(
        view: View,
        attrs: AttributeSet?
    ) = attach(view, extractConfig(view, attrs))

        internal fun extractConfig(view: View, attrs: AttributeSet?): WindowConfig {
        // Only the first four components are used; the padding is taken from the view below.
        val (statusBarTheme, applyInsetTop, applyInsetBottom, consume) = when {
            attrs == null -> {
                // Without attributes the defaults are theme 0, top inset applied, bottom inset not
                // applied, and insets consumed.
                WindowConfig(0, true, false, true, 0, 0)
            }

            else -> {
                view.context
                    .obtainStyledAttributes(attrs, R.styleable.WindowLayout)
                    .let {
                        WindowConfig(
                            it.getInt(R.styleable.WindowLayout_statusBarTheme, 0),
                            it.getBoolean(R.styleable.WindowLayout_applyInsetTop, true),
                            it.getBoolean(R.styleable.WindowLayout_applyInsetBottom, false),
                            it.getBoolean(R.styleable.WindowLayout_consumeInset, true),
                            0, 0
                        ).also { _ ->
                            it.recycle()
                        }
                    }
            }
        }

        return WindowConfig(
            statusBarTheme,
            applyInsetTop,
            applyInsetBottom,
            consume,
            view.paddingTop,
            view.paddingBottom

        )
    }

    internal fun attach(
        view: View,
        config: WindowConfig
    ) = config.run {

        // always begin by forcing a layout with settings as correct as possible
        if (this.applyInsetTop || this.applyInsetBottom) {
            // Below API 30, insets are requested again after every layout change of the view.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    ViewCompat.requestApplyInsets(view)
                }
            }
            ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
                // add the system bar insets on top of the initial padding
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Padding starts from the saved base, so repeated dispatches do not accumulate;
                // e.g. a base top of 16 with a 24-pixel status bar gives 40.
                target.updatePadding(
                    top = if (config.applyInsetTop) config.paddingTop + systemBars.top else config.paddingTop,
                    bottom = if (config.applyInsetBottom) config.paddingBottom + systemBars.bottom else config.paddingBottom
                )
                // Consumed insets are not passed on to child views.
                if (config.consumeInset) WindowInsetsCompat.CONSUMED else insets
            }
        }

        // then guarantee it with a post-attach - sledgehammer, crack an egg
        view.doOnViewAttachedToWindow { ViewCompat.requestApplyInsets(it) }

        // Theme 1 makes isAppearanceLightStatusBars true; 0, 2 or any other value except 3 makes
        // it false.
        if (this.statusBarTheme != 3) { // 3 = leave the status bar appearance unchanged
            view.onWindowInsetsController { controller ->
                controller.isAppearanceLightStatusBars = config.statusBarTheme == 1
            }
        }
    }
}
