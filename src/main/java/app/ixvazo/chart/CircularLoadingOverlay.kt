package app.ixvazo.chart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Circular loading overlay composable
 */
class CircularLoadingOverlay(
    val customContent: Function2<Composer, Int, Unit>?,
    val padding: Dp,
    val size: Dp,
    val trackColor: Color,
    val strokeWidth: Dp,
    val color: Color
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        // Tracing runs only while a trace is recorded; this start must stay paired with the end
        // call below.
        if (isTraceInProgress()) {
            traceEventStart(
                2106787569,
                flags,
                -1,
                "technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.CircularLoadingIndicator.<anonymous>.<anonymous> (RtsBarChart.kt:475)"
            )
        }
        // Custom content replaces the default indicator. Each branch uses its own replace-group
        // key, so switching branches does not reuse the other branch's slots.
        if (customContent != null) {
            composer.startReplaceGroup(951417048)
            customContent(composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(951487697)
            // Stroke cap is left at its default (mask 16)
            CircularProgressIndicator(
                Modifier.padding(padding).size(size),
                trackColor,
                strokeWidth,
                color,
                StrokeCap.Butt,
                composer,
                0,
                16
            )
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
