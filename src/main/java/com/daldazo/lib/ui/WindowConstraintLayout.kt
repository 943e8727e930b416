package com.daldazo.lib.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout that applies the window insets configured by its XML attributes (see WindowHelper).
 */
class WindowConstraintLayout(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        WindowHelper.attach(this, attrs)
    }
}
