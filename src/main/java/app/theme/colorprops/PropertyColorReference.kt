/*
 * Wraps a function that picks one Color out of a VwdColors palette, so it can be used as a
 * ColorReference.
 */
package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdColors
import com.daldazo.ui.vehicle.main.composable.range.ColorReference

data class PropertyColorReference(val property: (VwdColors) -> Color) : ColorReference
