/*
 * Wraps a selector from VwdSemColors to Color, so it can serve as a ColorReference.
 */
package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.vehicle.main.composable.range.ColorReference

data class PropertySemColorReference(val property: (VwdSemColors) -> Color) : ColorReference
