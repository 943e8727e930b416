package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.ui.vehicle.main.composable.range.ColorReference

/**
 * A color given as a fixed value; it does not follow the theme.
 */
data class FixedColorReference(val color: Color) : ColorReference
