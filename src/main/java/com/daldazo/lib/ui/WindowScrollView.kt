package com.daldazo.lib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * ScrollView that applies the window insets configured by its XML attributes (see WindowHelper).
 */
class WindowScrollView(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    init {
        WindowHelper.attach(this, attrs)
    }
}
