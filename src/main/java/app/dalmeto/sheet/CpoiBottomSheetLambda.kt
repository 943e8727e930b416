/*
 * Implements two Compose callbacks behind one Function2, and the constructor used decides which.
 * The first constructor yields a SubcomposeLayout measure policy. It subcomposes and measures the
 * bottom slot first, then pads the top slot's bottom edge by the tallest bottom child, then lays
 * both out over the full incoming size. The second constructor yields a composable body that
 * builds the loyalty-program bottom sheet and remembers its dismiss callback across
 * recompositions. Each invoke call casts its untyped arguments according to kind.
 */
package app.dalmeto.sheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.callbacks.CallbackLambda
import app.coroutines.DispatchFunction
import app.ui.content.PaddedContentLambda
import app.ui.lambdas4.PremiumCpoDrawerContent
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.cpoiDetailEntries
import technology.veltenor.cat.customerfeedbackuivw.blocks.gradientHeight as contentGradientHeight

/**
 * Shared lambda: [kind] 0 measures content above a gradient bottom slot,
 * [kind] 1 draws the loyalty-program bottom sheet.
 */
public class CpoiBottomSheetLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats every value other than
     * 0 as the bottom-sheet case.
     */
    public val kind: Int
    /**
     * Forwarded to the bottom-slot wrapper when kind is 0 and to the drawer content when kind is
     * 1; invoke does no arithmetic with it itself.
     */
    public val gradientHeight: Float
    /**
     * Holds a Brush when kind is 0 and a String title when kind is 1, matching the casts invoke
     * makes.
     */
    public val brushOrTitle: Any
    /**
     * For kind 0, a two-argument function wrapped into the bottom slot; for kind 1, the
     * no-argument dismiss callback.
     */
    public val contentLambda: Function<*>
    /**
     * For kind 0, a three-argument function wrapped as the padded top content; for kind 1, the
     * no-argument action handed to the drawer content.
     */
    public val actionLambda: Function<*>

    public constructor(
        gradientHeight: Float,
        brush: Brush,
        content: Function2<*, *, *>,
        action: Function3<*, *, *, *>,
    ) {
        this.kind = 0
        this.gradientHeight = gradientHeight
        this.brushOrTitle = brush
        this.contentLambda = content
        this.actionLambda = action
    }

    public constructor(
        title: String,
        content: Function0<*>,
        gradientHeight: Float,
        action: Function0<*>,
    ) {
        this.kind = 1
        this.brushOrTitle = title
        this.contentLambda = content
        this.gradientHeight = gradientHeight
        this.actionLambda = action
    }

    /**
     * The meaning of p1 and p2 depends on kind: a measure scope and constraints for kind 0, or a
     * composer and change flags otherwise. Passing the other pair throws ClassCastException.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val brush = brushOrTitle as Brush
                val p1 = p1 as SubcomposeMeasureScope
                val p2 = p2 as Constraints
                val blockGradientHeight = contentGradientHeight
                // Bottom children may take any width up to the parent's and any height, so their
                // natural height decides how much room the top content must leave.
                val bottomConstraints = Constraints(0, p2.maxWidth, 0, Int.MAX_VALUE)
                val bottomContent = ComposeLambda(gradientHeight, brush, contentLambda as Function2<*, *, *>, 0)
                val bottomMeasurables = p1.subcompose(
                    "bottomContent",
                    composableLambdaInstance(2081491241, true, bottomContent) as @Composable () -> Unit
                )
                val bottomPlaceables = ArrayList<Placeable>(bottomMeasurables.size)
                val iterator = bottomMeasurables.iterator()
                while (iterator.hasNext()) {
                    bottomPlaceables.add(iterator.next().measure(bottomConstraints))
                }
                val placeableIterator = bottomPlaceables.iterator()
                // Stays null when the bottom slot emits nothing, which later becomes zero bottom
                // padding.
                var maxHeight: Int? = null
                if (placeableIterator.hasNext()) {
                    var tallest = placeableIterator.next().height
                    while (placeableIterator.hasNext()) {
                        val height = placeableIterator.next().height
                        if (tallest < height) {
                            tallest = height
                        }
                    }
                    maxHeight = tallest
                }
                // Example: bottom children 120 px and 80 px tall give maxHeight 120, so the top
                // content gets 120 px of bottom padding, which is 60.dp at density 2.
                val values = PaddingValues(bottom = with(p1) { (maxHeight ?: 0).toDp() })
                val topContentLambda = PaddedContentLambda(actionLambda as Function3<*, *, *, *>, values, 9)
                // Subcomposed after the bottom slot because its padding depends on the bottom
                // slot's measured height.
                val topMeasurables = p1.subcompose(
                    "topContent",
                    composableLambdaInstance(-724000103, true, topContentLambda) as @Composable () -> Unit
                )
                val topPlaceables = ArrayList<Placeable>(topMeasurables.size)
                val iterator2 = topMeasurables.iterator()
                while (iterator2.hasNext()) {
                    val measurable = iterator2.next()
                    // Each top child is forced to the parent's full maximum height while keeping
                    // the incoming width bounds, so the padding, not a smaller height, keeps its
                    // content clear of the bottom slot.
                    val topConstraints = p2.copy(minHeight = p2.maxHeight, maxHeight = p2.maxHeight)
                    topPlaceables.add(measurable.measure(topConstraints))
                }
                val dispatchFunction = DispatchFunction(topPlaceables, bottomPlaceables, 15, p2)
                // The layout always takes the full maximum width and height whatever the child
                // sizes; both placeable lists and the constraints go to the placement block.
                return p1.layout(p2.maxWidth, p2.maxHeight, placementBlock = dispatchFunction)
            }
            else -> {
                val title = brushOrTitle as String
                val onDismiss = contentLambda as Function0<Unit>
                val onAction = actionLambda as Function0<Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val detailEntries = cpoiDetailEntries
                // The body runs unless the low two bits of changedFlags equal 2 and the composer
                // agrees to skip; when skipped, skipToGroupEnd keeps what was composed before.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            298405728, changedFlags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.DrawLoyaltyProgramBottomSheet.<anonymous> (VolkswagenCpoiDetails.kt:438)"
                        )
                    }
                    // This resolved resource string is passed first to VolkswagenBottomSheet, and
                    // the stored title second.
                    val volkswagen = getAsStringResource(
                        R.string.multi_volkswagen_cPOI_premiumCPODrawer_title, composer, 0
                    )
                    // The dismiss wrapper is rebuilt only when onDismiss changes or nothing has
                    // been remembered at this slot yet, so later recompositions reuse the same
                    // instance.
                    val changed = composer.changed(onDismiss)
                    var onDismissRequest = composer.rememberedValue()
                    if (changed || onDismissRequest == Composer.Empty) {
                        onDismissRequest = CallbackLambda(14, onDismiss)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    // Remembers one composable lambda for the drawer content across
                    // recompositions, carrying gradientHeight and onAction into it.
                    val content = rememberComposableLambda(
                        544738123, true, PremiumCpoDrawerContent(gradientHeight, onAction), composer, 54
                    )
                    VolkswagenBottomSheet(
                        volkswagen, title, onDismissRequest as Function0<Unit>,
                        content as Function3<*, *, *, *>, composer, 3072
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // This branch returns Unit; only kind 0 returns a layout result.
                return Unit
            }
        }
    }
}
