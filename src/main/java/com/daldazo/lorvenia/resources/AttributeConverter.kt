package com.daldazo.lorvenia.resources

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@Deprecated("Moved to different package", ReplaceWith("com.daldazo.lorvenia.resources.utils.AttributeConverter"))
object AttributeConverter {

    /**
     * Takes a theming attribute id like [com.google.android.material.R.attr.colorOnSurface] of the current app's theme
     * and converts it to an [Int] that can be passed to [android.graphics.drawable.Drawable.setColorFilter]
     */
    @ColorInt
    fun getThemeColor(context: Context, @AttrRes attrResId: Int): Int {
        val attrValue = TypedValue()
        // Passing true follows references until a final value is reached, not a reference id.
        context.theme.resolveAttribute(attrResId, attrValue, true)

        // Returns whatever data holds after resolving, with no error raised if the attribute is
        // absent.
        return attrValue.data
    }
}
