package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.ui.vehicle.main.composable.range.ColorReference

/**
 * A color given directly; it resolves to itself whatever the theme.
 */
data class FixedColorReference(val color: Color) : ColorReference
