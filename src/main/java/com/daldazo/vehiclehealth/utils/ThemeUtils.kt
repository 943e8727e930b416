/*
 * Resolves a theme attribute ID to a Compose Color, following references until it reaches the
 * attribute's resolved color data.
 */
package com.daldazo.vehiclehealth.utils

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.ui.graphics.Color

@AttrRes
fun Int.toColor(theme: Resources.Theme): Color {
    val typedValue = TypedValue()
    theme.resolveAttribute(this, typedValue, true)
    return Color(color = typedValue.data)
}
