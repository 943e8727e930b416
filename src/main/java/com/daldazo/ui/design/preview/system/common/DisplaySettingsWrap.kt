/*
 * Overrides LocalDensity for content from two DisplaySettings flags, giving doubled text or
 * doubled pixel density; the replacement is built once per flag pair and provided through
 * CompositionLocalProvider.
 */
package com.daldazo.ui.design.preview.system.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.daldazo.ui.design.preview.domain.DisplaySettings

@Composable
fun DisplaySettingsWrap(
    settings: DisplaySettings,
    content: @Composable () -> Unit
) {
    val defaultDensity = LocalDensity.current
    // Pairing both flags makes the remembered density recompute whenever either flag toggles.
    val scaleKey = settings.isFontScaled to settings.isDensityScaled
    // Doubles either the font scale or the density, font scaling taking precedence
    val customDensity = remember(scaleKey) {
        when {
            settings.isFontScaled -> Density(
                density = defaultDensity.density,
                fontScale = defaultDensity.fontScale * 2f
            )

            // Omitting fontScale falls back to Density's default of 1f, so density 2.75 becomes
            // 5.5 at font scale 1.
            settings.isDensityScaled -> Density(
                density = defaultDensity.density * 2f,
            )

            else -> defaultDensity
        }
    }

    CompositionLocalProvider(
        LocalDensity provides customDensity,
        content = content
    )
}
