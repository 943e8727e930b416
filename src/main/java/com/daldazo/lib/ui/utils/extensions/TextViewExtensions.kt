/*
 * Extension helpers that tint a TextView's compound drawables, set its width to a string's
 * measured width plus horizontal padding, and show text or collapse the view when there is none.
 */
@file:JvmName("TextViewExtensionKt")

package com.daldazo.lib.ui.utils.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import kotlin.math.roundToInt

fun TextView.drawableColor(@ColorInt color: Int) {
    compoundDrawablesRelative.filterNotNull().forEach { it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
}

fun TextView.resizeToTextWidth(text: String) {
    width = (paint.measureText(text) + paddingLeft + paddingRight).roundToInt()
}

fun TextView.setTextOrHide(charSequence: CharSequence?) {
    // Whitespace-only text still gives GONE, while null also skips setText, so the old text stays
    // behind the hidden view.
    visibility = if (charSequence != null && charSequence.isNotBlank()) View.VISIBLE else View.GONE
    charSequence?.let { setText(it) }
}

fun TextView.setTextOrHide(@StringRes resId: Int?) {
    val text = resId?.let { context.resources.getText(it) }
    setTextOrHide(text)
}
