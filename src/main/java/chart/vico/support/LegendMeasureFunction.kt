/*
 * One Function1 object serves two unrelated callbacks: the constructor used sets the variant, and
 * the same five fields hold differently typed values per variant, which invoke casts back. Each
 * caller must pass invoke the matching argument: a LegendItem for variant 0, a Long frame time for
 * variant 1.
 */
package chart.vico.support

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale
import com.patrykandpatrick.vico.core.common.HorizontalLegend
import com.patrykandpatrick.vico.core.common.LegendItem
import com.patrykandpatrick.vico.core.common.MeasuringContext
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Serves two callbacks: variant 0 measures a legend item's row height,
 * variant 1 runs one animation frame for the given frame time.
 */
public class LegendMeasureFunction : Function1<Any?, Unit> {

    /**
     * 0 from the first constructor, 1 from the second; invoke takes the animation path for any
     * value other than 0.
     */
    val variant: Int

    /**
     * A MeasuringContext in variant 0, the Ref.ObjectRef holding the animation scope in variant 1.
     */
    val measureContext: Any?

    val itemPadding: Float

    /**
     * A HorizontalLegend in variant 0, an AnimationState in variant 1.
     */
    val legend: Any?

    val markContext: Any?

    val totalHeight: Any?

    public constructor(
        measureContext: MeasuringContext,
        itemPadding: Float,
        legend: HorizontalLegend,
        markContext: MeasuringContext,
        totalHeight: Ref.FloatRef,
    ) {
        variant = 0
        this.measureContext = measureContext
        this.itemPadding = itemPadding
        this.legend = legend
        this.markContext = markContext
        this.totalHeight = totalHeight
    }

    public constructor(
        scopeRef: Ref.ObjectRef<*>,
        scale: Float,
        animation: Animation<*, *>,
        state: AnimationState<*, *>,
        block: Function1<*, *>,
    ) {
        // Here itemPadding holds the scale, markContext the animation, legend the state and
        // totalHeight the block.
        variant = 1
        this.measureContext = scopeRef
        this.itemPadding = scale
        this.markContext = animation
        this.legend = state
        this.totalHeight = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // These casts assume the first constructor built this object; a mismatched object
                // or argument throws ClassCastException.
                val measureContext = measureContext as MeasuringContext
                val legend = legend as HorizontalLegend
                val markContext = markContext as MeasuringContext
                val totalHeight = totalHeight as Ref.FloatRef
                val item = p1 as LegendItem

                val labelHeight = item.getLabelHeight(
                    measureContext,
                    itemPadding,
                    legend.c,
                    legend.b,
                )
                // The row height is the larger of the label height and the pixel value of
                // legend.b, e.g. 14 px and 16 px gives 16.
                val height = max(labelHeight, markContext.getPixels(legend.b))
                // Each height is appended to legend.h and added to the shared total, so one call
                // per item leaves their sum, e.g. 16 + 20 = 36.
                legend.h.add(height)
                totalHeight.element += height
            }
            else -> {
                val scopeRef = measureContext as Ref.ObjectRef<*>
                val animation = markContext as Animation<Any?, AnimationVector>
                val state = legend as AnimationState<Any?, AnimationVector>
                val block = totalHeight as AnimationScope<Any?, AnimationVector>.() -> Unit
                val frameTimeNanos = p1 as Long
                // The reference must already hold a scope when a frame arrives; a null element
                // throws through !!.
                val scope = scopeRef.element!! as AnimationScope<Any?, AnimationVector>
                // itemPadding is passed as the scale.
                scope.doAnimationFrameWithScale(frameTimeNanos, itemPadding, animation, state, block)
            }
        }
    }
}
