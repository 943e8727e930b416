package com.daldazo.lib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * LinearLayout that applies the window insets configured by its XML attributes (see WindowHelper).
 */
class WindowLinearLayout(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        WindowHelper.attach(this, attrs)
    }
}
