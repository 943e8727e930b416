package app.compose.nested

import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref

/** The range slider's value-to-pixel mapping (ixdator/ui ComposeScreenLambda's thumb drags). */
object SliderRangeHelper {
    /**
     * The pixel offset of [value] within [valueRange], mapped linearly onto [minPx]..[maxPx]; the
     * fraction is clamped to 0..1 and an empty value range maps to [minPx], as the slider's own
     * scale does.
     */
    fun valueToOffset(
        valueRange: ClosedFloatingPointRange<Float>,
        minPx: Ref.FloatRef,
        maxPx: Ref.FloatRef,
        value: Float,
    ): Float {
        val start = valueRange.start
        val end = valueRange.endInclusive
        val fraction = (if (end - start == 0f) 0f else (value - start) / (end - start)).coerceIn(0f, 1f)
        return lerp(minPx.element, maxPx.element, fraction)
    }
}
