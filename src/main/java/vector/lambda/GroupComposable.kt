/*
 * Holds every attribute of a vector group together with its child content, and replays them into
 * the Compose vector Group call when Content is composed, so a group can be carried as an object.
 */
package vector.lambda

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Emits a vector group with the captured attributes.
 */
class GroupComposable(
    private val name: String,
    private val rotation: Float,
    private val pivotX: Float,
    private val pivotY: Float,
    private val scaleX: Float,
    private val scaleY: Float,
    private val translationX: Float,
    private val translationY: Float,
    private val clipPathData: List<PathNode>,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun Content() {
        // Arguments are positional in Group's parameter order; reordering them would still compile
        // but swap same-typed floats such as pivotX and scaleX.
        Group(
            name,
            rotation,
            pivotX,
            pivotY,
            scaleX,
            scaleY,
            translationX,
            translationY,
            clipPathData,
            content
        )
    }
}
