/*
 * Reads a color from the context's current theme for a given attribute.
 */
package com.daldazo.lorvenia.resources.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

object AttributeConverter {
    @ColorInt
    fun getThemeColor(context: Context, @AttrRes attrResId: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        // Passing true follows references to the final value, whose data field is returned as the
        // color.
        theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.data
    }
}
