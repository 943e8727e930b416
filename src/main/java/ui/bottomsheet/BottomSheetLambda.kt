/*
 * Provides four Compose lambda bodies that share one State, chosen by kind. Kind 0 draws the
 * bottom-sheet content from a BottomSheetConfigs value. Kinds 1 and 2 are measure blocks that turn
 * a numeric state into a clamped fraction for placement. Any other kind passes three arguments to
 * a callback held in the state. What the state must hold therefore depends on kind, and a mismatch
 * throws ClassCastException.
 */
package ui.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.compose.VwBottomSheetContent
import app.compose.nested.PlaceableLayoutBlock

// Lambda bodies selected by [kind]; each one reads the captured state.
class BottomSheetLambda(
    val kind: Int,
    val configState: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = when (kind) {
        0 -> {
            val scope = a as ColumnScope
            val composer = b as Composer
            val changed = c as Int
            // The composer uses the changed bits to decide whether this group must run; when it
            // returns false, skipToGroupEnd keeps the earlier output instead of recomposing.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        471845208,
                        changed,
                        -1,
                        "com.daldazo.lib.ui.bottomsheets.BottomSheetFragment.setupView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomSheetFragment.kt:53)",
                    )
                }
                // Reading configState.value during composition ties this group to the state, so a
                // new config value recomposes the content.
                val configs = configState.value as BottomSheetConfigs
                VwBottomSheetContent(
                    Modifier,
                    configs.isOnSecondary,
                    configs.image,
                    configs.ctaPrimary,
                    configs.ctaSecondary,
                    configs.ctaTertiary,
                    configs.isLoading,
                    rememberComposableLambda(-1258388802, true, BottomSheetContentLambda(1, configState), composer, 54),
                    composer,
                    12582918,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val measure = a as MeasureScope
            val m = b as Measurable
            val cs = c as Constraints
            // The fraction is how far the value exceeds 1, clamped to [0, 1]: a value of 1.4 gives
            // 0.4, while 0.6 gives -0.4 and so 0.
            val fraction = ((configState.value as Number).toFloat() - 1.0f).coerceIn(0.0f, 1.0f)
            val placeable = m.measure(cs)
            // The layout takes the child's measured size; the fraction only reaches the placement
            // block.
            measure.layout(
                placeable.width,
                placeable.height,
                placementBlock = PlaceableLayoutBlock(placeable, fraction, 1),
            )
        }
        2 -> {
            val measure = a as MeasureScope
            val m = b as Measurable
            val cs = c as Constraints
            // This mirrors kind 1: the fraction is how far the value falls below 1, so 0.6 gives
            // 0.4 and 1.4 gives 0; for any value, at most one of the two branches gets a non-zero
            // fraction.
            val fraction = (1.0f - (configState.value as Number).toFloat()).coerceIn(0.0f, 1.0f)
            val placeable = m.measure(cs)
            measure.layout(
                placeable.width,
                placeable.height,
                placementBlock = PlaceableLayoutBlock(placeable, fraction, 0),
            )
        }
        else -> {
            // The three arguments reach the callback held in the state in the same order they
            // arrive.
            val target = a as Float
            val pan = b as Offset
            val rotation = c as Float
            @Suppress("UNCHECKED_CAST")
            (configState.value as (Float, Offset, Float) -> Unit)(target, pan, rotation)
        }
    }
}
