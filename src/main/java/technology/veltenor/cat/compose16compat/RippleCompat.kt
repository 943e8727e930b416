/*
 * Chooses a ripple setup on each call from the value of isMaterial3Compose16(): the library's
 * rememberRipple and a placeholder composition local on one side, the oncompose17 helpers on the
 * other. The two functions share no state.
 */
package technology.veltenor.cat.compose16compat

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import technology.veltenor.cat.compose16compat.oncompose17.isMaterial3Compose16
import technology.veltenor.cat.compose16compat.oncompose17.provideLocalRippleConfiguration

@Deprecated(
    "The Compose 1.6/1.7 compatibility layer is deprecated " +
        "and will be removed in PI 25.2",
)
/**
 * Always returns a ProvidedValue, so callers can hand the result to a provider either way. On the
 * true branch it binds Unit to a new composition local that nothing reads.
 */
fun provideLocalRippleConfigurationCompat(
    color: Color,
    rippleAlpha: RippleAlpha,
): ProvidedValue<*> =
    if (isMaterial3Compose16()) {
        // Placeholder value on a throwaway local
        compositionLocalOf { } provides Unit
    } else {
        provideLocalRippleConfiguration(color, rippleAlpha)
    }

@Deprecated(
    "The Compose 1.6/1.7 compatibility layer is deprecated " +
        "and will be removed in PI 25.2",
)
@Composable
fun rippleCompat(
    enabled: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
): Indication =
    if (isMaterial3Compose16()) {
        rememberRipple(bounded = enabled, radius = radius, color = color)
    } else {
        // Arguments go in color, radius, enabled order, which is the reverse of this function's
        // own parameter order.
        technology.veltenor.cat.compose16compat.oncompose17.ripple(color, radius, enabled)
    }
