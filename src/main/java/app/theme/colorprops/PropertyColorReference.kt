package app.theme.colorprops

import com.daldazo.ui.vehicle.main.composable.range.ColorReference
import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdColors

/**
 * Equality delegates to the property reference, so duplicate reference objects compare equal.
 */
data class PropertyColorReference(val reference: (VwdColors) -> Color) : ColorReference
