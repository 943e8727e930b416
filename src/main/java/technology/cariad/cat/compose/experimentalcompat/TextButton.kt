package technology.cariad.cat.compose.experimentalcompat

import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.Dp

/** Lays out text buttons in [content] at their own size, without the minimum touch-target padding. */
@Composable
fun WithoutExtraTextButtonPadding(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        content()
    }
}
