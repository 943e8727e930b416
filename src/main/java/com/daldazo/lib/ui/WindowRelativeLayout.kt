package com.daldazo.lib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * RelativeLayout that applies the window insets configured by its XML attributes (see WindowHelper).
 */
class WindowRelativeLayout(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        WindowHelper.attach(this, attrs)
    }
}
