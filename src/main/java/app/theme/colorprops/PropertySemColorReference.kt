package app.theme.colorprops

import com.daldazo.ui.vehicle.main.composable.range.ColorReference
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdSemColors

/**
 * Never equal to a PropertyColorReference wrapping the same property; types differ.
 */
data class PropertySemColorReference(val reference: (VwdSemColors) -> Color) : ColorReference
