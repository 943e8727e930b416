package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * A Composable ViewFlipper for single layer pure composable elements.
 */
@Composable
fun ViewFlipper(vararg composables: @Composable ViewFlipperScope.() -> Unit) {
    // The scope is remembered without a key, so count stays at the first composition's size.
    val scope = remember { ViewFlipperScope(composables.size) }
    composables[scope.current].invoke(scope)
}
