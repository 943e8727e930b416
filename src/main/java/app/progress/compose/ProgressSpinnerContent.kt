package app.progress.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.getStrokeBackgroundColor

/**
 * Composable body of the spinner: a circular track sized by size and strokeWidth, followed by a
 * circular indicator in the given color.
 */
class ProgressSpinnerContent(
    val size: Float,
    val strokeWidth: Float,
    val active: Boolean,
    val determinateProgress: Float?,
    val color: Long,
) : Function2<Composer, Int, Unit> {

    private val body: @Composable () -> Unit = {
        val companion = Modifier
        val size = Dp(this.size)
        // The track ring is emitted before the indicator and shares its size and stroke width,
        // so the two line up.
        Box(
            companion.size(size).border(
                BorderStroke(Dp(strokeWidth), VwdTheme.semColors.getStrokeBackgroundColor(active)),
                CircleShape,
            )
        )
        val determinateProgress = this.determinateProgress
        val color = Color(this.color.toULong())
        // A known progress value draws a determinate spinner, otherwise an indeterminate one.
        if (determinateProgress != null) {
            CircularProgressIndicator(determinateProgress, companion.height(size).width(size), color, Dp(strokeWidth))
        } else {
            CircularProgressIndicator(companion.height(size).width(size), color, Dp(strokeWidth))
        }
    }

    // The body runs as a tracked composable lambda under the key of the compiled body, so it skips
    // when its inputs are reported unchanged.
    private val content = composableLambdaInstance(-1512591138, true, body)

    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
