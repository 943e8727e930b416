package com.daldazo.lib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout that applies the window insets configured by its XML attributes (see WindowHelper).
 */
class WindowFrameLayout(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        WindowHelper.attach(this, attrs)
    }
}
