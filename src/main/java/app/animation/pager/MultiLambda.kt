/*
 * A single function object whose kind picks one of several behaviours. target is fixed at
 * construction, arg arrives with each call, and index serves as that behaviour's integer input: a
 * page, a position, a mask, a limit, a line or a duration. The behaviours cover pager page
 * scaling, list insertion, byte masking, IME text replacement, a length-gated callback, nested
 * prefetch for lists and grids, the largest size in a grid line, and keyframe building for colour
 * and float animations. Every cast is unchecked, so a target or arg of the wrong type throws
 * ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation.pager

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.graphics.vector.PropertyValuesHolderColor
import androidx.compose.animation.graphics.vector.PropertyValuesHolderFloat
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.imeReplace
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.TextRange
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.core.storeIntAt
import kotlin.math.abs
import kotlinx.io.Buffer
import kotlinx.io.Sink
import kotlinx.io.Source

@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
class MultiLambda(val index: Int, val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Takes target before index, ignores marker, and delegates to the primary constructor with the
     * arguments reordered.
     */
    constructor(target: Any?, index: Int, kind: Int, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) : this(index, target, kind)

    /**
     * Any kind outside 0 to 8 falls to the else branch, which builds float keyframes.
     */
    override fun invoke(arg: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val pagerScope = (target as PagerScope)
                val graphicsLayerScope2 = (arg as GraphicsLayerScope)
                val currentOffsetForPage = pagerScope.calculateCurrentOffsetForPage(index)
                val abs = abs(currentOffsetForPage)
                // The page offset is clamped to 0..1 and inverted. For offset 0.4, abs is 0.4 and
                // coerceIn is 0.6, giving scale 0.6*0.25+0.75 = 0.9 and alpha 0.6*0.5+0.5 = 0.8.
                // At offset 1 or beyond, scale bottoms out at 0.75 and alpha at 0.5.
                val coerceIn = 1.0f - abs.coerceIn(0.0f, (1.0f as Float))
                graphicsLayerScope2.scaleX = (coerceIn * 0.25f) + 0.75f
                graphicsLayerScope2.scaleY = (coerceIn * 0.25f) + 0.75f
                graphicsLayerScope2.alpha = ((1.0f - abs.coerceIn(0.0f, (1.0f as Float))) * 0.5f) + 0.5f
                Unit
            }
            // Inserts all of target into arg starting at index, which must lie within 0..arg.size.
            1 -> {
                (arg as MutableList<Any?>).addAll(index, (target as Collection<Any?>))
            }
            2 -> {
                val source = target as Source
                val maskMemory = arg as ByteArray
                // The mask bytes come from index, written as an int at offset 0, so arg must hold
                // at least four bytes.
                maskMemory.storeIntAt(0, index)
                val createBuffer: Sink = Buffer()
                // The loop count is fixed from remaining before reading starts. The masked bytes
                // go to a new Buffer, which is returned, and the source is consumed.
                val remaining = source.remaining.toInt()
                // Each byte is XOR-ed with the four mask bytes in turn
                for (i in 0 until remaining) {
                    val readInt8 = source.readByte()
                    createBuffer.writeByte((readInt8.toInt() xor maskMemory[(i % 4)].toInt()).toByte())
                }
                createBuffer
            }
            3 -> {
                val text = (target as String)
                val textFieldBuffer = (arg as TextFieldBuffer)
                val composition = textFieldBuffer.composition
                // An active composition is replaced; otherwise the current selection is replaced
                // by text.
                if (composition != null) {
                    textFieldBuffer.imeReplace(composition.start, composition.end, text)
                } else {
                    textFieldBuffer.imeReplace(textFieldBuffer.selection.start, textFieldBuffer.selection.end, text)
                }
                val selectionStart: Int = textFieldBuffer.selection.start
                // With a positive index, the cursor lands at selectionStart + index - 1. Otherwise
                // it lands at selectionStart + index - text.length. For selectionStart 5: index 2
                // gives 6, and index 0 with text "abc" gives 2. The result is clamped to
                // 0..length.
                textFieldBuffer.selection = TextRange((if (index > 0) selectionStart + index - 1 else (selectionStart + index) - text.length).coerceIn(0, textFieldBuffer.length))
                Unit
            }
            4 -> {
                val function1 = target as (String) -> Unit
                val text = arg as String
                // The callback fires only when text is no longer than index. Longer text is
                // dropped without a call.
                if (text.length <= index) {
                    function1.invoke(text)
                }
                Unit
            }
            5 -> {
                val lazyListState = (target as LazyListState)
                val nestedPrefetchScope = (arg as NestedPrefetchScope)
                // The strategy is read without snapshot read observation, so this read does not
                // register a state dependency.
                val prefetchStrategy = Snapshot.withoutReadObservation { lazyListState.prefetchStrategy }
                with(prefetchStrategy) {
                    nestedPrefetchScope.onNestedPrefetch(index)
                }
                Unit
            }
            6 -> {
                val function2 = target as (Int, Int) -> Unit
                val lineConfiguration = (arg as LazyGridPrefetchResultScope)
                // The running maximum starts at MIN_VALUE. With zero items in the line, it stays
                // there and the callback is skipped. For sizes 40, 55 and 30, function2 gets
                // (index, 55).
                var maxMainAxisSize = Integer.MIN_VALUE
                for (i in 0 until lineConfiguration.lineItemCount) {
                    maxMainAxisSize = maxOf(maxMainAxisSize, lineConfiguration.getMainAxisSize(i))
                }
                if (maxMainAxisSize != Integer.MIN_VALUE) {
                    function2.invoke(index, maxMainAxisSize)
                }
                Unit
            }
            7 -> {
                val lazyGridState = (target as LazyGridState)
                val nestedPrefetchScope2 = (arg as NestedPrefetchScope)
                val prefetchStrategy2 = Snapshot.withoutReadObservation { lazyGridState.prefetchStrategy }
                with(prefetchStrategy2) {
                    nestedPrefetchScope2.onNestedPrefetch(index)
                }
                Unit
            }
            8 -> {
                val propertyValuesHolderProvider = (target as PropertyValuesHolderColor)
                val keyframesSpecConfig = (arg as KeyframesSpec.KeyframesSpecConfig<Color>)
                val duration = index
                // index is used directly as the duration in milliseconds.
                keyframesSpecConfig.durationMillis = duration
                val keyframes = propertyValuesHolderProvider.animatorKeyframes
                val size3: Int = keyframes.size
                // Each keyframe is placed at duration * fraction, truncated, with its own
                // interpolator. For duration 300 and fraction 0.5, it sits at 150 ms.
                for (i in 0 until size3) {
                    val keyframeValues = keyframes.get(i)
                    with(keyframesSpecConfig) {
                        (keyframeValues.value at (duration * keyframeValues.fraction).toInt()) using keyframeValues.interpolator
                    }
                }
                Unit
            }
            else -> {
                // Same steps as kind 8, but for float values.
                val propertyValuesHolderProvider2 = (target as PropertyValuesHolderFloat)
                val keyframesSpecConfig2 = (arg as KeyframesSpec.KeyframesSpecConfig<Float>)
                val duration2 = index
                keyframesSpecConfig2.durationMillis = duration2
                val keyframes2 = propertyValuesHolderProvider2.animatorKeyframes
                val size4: Int = keyframes2.size
                for (i in 0 until size4) {
                    val keyframeValues2 = keyframes2.get(i)
                    with(keyframesSpecConfig2) {
                        (keyframeValues2.value at (duration2 * keyframeValues2.fraction).toInt()) using keyframeValues2.interpolator
                    }
                }
                Unit
            }
        }
    }
}
