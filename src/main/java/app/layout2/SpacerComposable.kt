/*
 * Composes a Glance Spacer for kind 0 and a RectListDebugger for any other kind. The modifier is
 * cast only during composition, so a mismatched type fails then, not at construction.
 */
package app.layout2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.spatial.RectListDebugger
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer

// Composes a Spacer or a RectListDebugger with the given modifier
class SpacerComposable(
    private val kind: Int,
    private val modifier: Any
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                Spacer(modifier as GlanceModifier)
            }
            else -> {
                RectListDebugger(modifier as Modifier)
            }
        }
    }
}
