/*
 * Captures the full attribute set of a vector path and emits it through the Compose vector Path
 * call when Content runs inside a vector composition. Each value is passed through as given, with
 * no checks or defaults applied here.
 */
package vector.lambda

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Emits a vector path with the captured attributes.
 */
class PathComposable(
    private val pathData: List<PathNode>,
    private val pathFillType: PathFillType,
    private val name: String,
    private val fill: Brush?,
    private val fillAlpha: Float,
    private val stroke: Brush?,
    private val strokeAlpha: Float,
    private val strokeLineWidth: Float,
    private val strokeLineCap: StrokeCap,
    private val strokeLineJoin: StrokeJoin,
    private val strokeLineMiter: Float,
    private val trimPathStart: Float,
    private val trimPathEnd: Float,
    private val trimPathOffset: Float,
) {
    @Composable
    fun Content() {
        // Arguments are positional and must follow Path's parameter order; many are Float, so a
        // misordered pair such as fillAlpha and strokeAlpha would compile yet draw wrongly. Null
        // fill or stroke brushes are forwarded unchanged.
        Path(
            pathData,
            pathFillType,
            name,
            fill,
            fillAlpha,
            stroke,
            strokeAlpha,
            strokeLineWidth,
            strokeLineCap,
            strokeLineJoin,
            strokeLineMiter,
            trimPathStart,
            trimPathEnd,
            trimPathOffset
        )
    }
}
