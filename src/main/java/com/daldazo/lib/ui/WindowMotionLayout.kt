/*
 * A MotionLayout that passes itself and its XML attributes to WindowHelper.attach when it is
 * constructed.
 */
package com.daldazo.lib.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

class WindowMotionLayout(
    context: Context,
    attrs: AttributeSet? = null
) : MotionLayout(context, attrs) {

    init {
        WindowHelper.attach(this, attrs)
    }
}
