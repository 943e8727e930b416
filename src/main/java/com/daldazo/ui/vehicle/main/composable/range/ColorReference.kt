/*
 * Models a color that is either fixed or picked later from a theme palette; each factory wraps a
 * stored Color or a selector lambda, which asColor resolves during composition.
 */
package com.daldazo.ui.vehicle.main.composable.range

import androidx.compose.ui.graphics.Color
import app.theme.colorprops.FixedColorReference
import app.theme.colorprops.PropertyColorReference
import app.theme.colorprops.PropertySemColorReference
import com.daldazo.ui.VwdSemColors
import com.daldazo.lorvenia.resources.theme.VwdColors

interface ColorReference {
    companion object {
        fun fromColor(color: Color): ColorReference {
            return FixedColorReference(color)
        }

        /**
         * Takes a selector over the semantic palette, such as a lambda returning one field of
         * VwdSemColors, so the color follows whichever theme is active.
         */
        fun fromSemColors(reference: (VwdSemColors) -> Color): ColorReference {
            return PropertySemColorReference(reference)
        }

        fun fromReference(reference: (VwdColors) -> Color): ColorReference {
            return PropertyColorReference(reference)
        }
    }
}
