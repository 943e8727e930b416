@file:JvmName("ColorReferenceKt")

package com.daldazo.ui.vehicle.main.composable.range

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.colorprops.FixedColorReference
import app.theme.colorprops.PropertyColorReference
import app.theme.colorprops.PropertySemColorReference
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun ColorReference.asColor(): Color {
    // Only the three implementations built by the ColorReference factories resolve; any other
    // ColorReference throws NoWhenBranchMatchedException here.
    return when (this) {
        is PropertyColorReference -> reference(VwdTheme.colors)
        is FixedColorReference -> color
        is PropertySemColorReference -> reference(com.daldazo.ui.VwdTheme.semColors)
        else -> throw NoWhenBranchMatchedException()
    }
}
