/*
 * Maps an integer kind to one of several one-argument callbacks and runs that branch on each call
 * to invoke. Many kinds only cast the argument and return Unit, so a wrong argument type throws
 * ClassCastException. Others return constants, halve a float, build a drag state or convert
 * between animation types. The kind is fixed at construction, so an instance always takes the same
 * branch.
 */
package app.ui.callbacks3

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import animation.OffsetAnimationData
import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryIdentifier

// Shared implementation of several small callbacks, selected by [kind].
class CallbackDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kinds 0 to 14 return Unit, and the cast is their only effect, failing fast on a wrong
        // argument type.
        0 -> { arg as SearchWelteTroIdentifier; Unit }
        1 -> { arg as String; Unit }
        2 -> { arg as SearchFilter; Unit }
        3 -> { arg as SearchResultItem; Unit }
        4 -> { arg as SearchWelteTroIdentifier; Unit }
        5 -> { arg as Int; Unit }
        6 -> { arg as Int; Unit }
        7 -> { arg as Int; Unit }
        8 -> { arg as Int; Unit }
        9 -> { arg as Int; Unit }
        10 -> { arg as TripSummaryIdentifier; Unit }
        11 -> { arg as TripSummaryIdentifier; Unit }
        12 -> { arg as TripSummaryIdentifier; Unit }
        13 -> { arg as TripSummaryIdentifier; Unit }
        14 -> { arg as TripSummaryIdentifier; Unit }
        // Halves the float argument, so 3.0 yields 1.5.
        15 -> (arg as Float) / 2.0f
        16 -> true
        17 -> true
        18 -> { arg as Int; Float.NaN }
        19 -> true
        20 -> true
        21 -> AnchoredDraggableState(arg)
        // Packs first, offset x, offset y and last into vector slots v1 to v4 in that order; kind
        // 23 reads them back from the same slots.
        22 -> {
            val data = arg as OffsetAnimationData
            AnimationVector4D(data.first, data.offset.x, data.offset.y, data.last)
        }
        23 -> {
            val vector = arg as AnimationVector4D
            OffsetAnimationData(vector.v1, vector.v4, Offset(vector.v2, vector.v3))
        }
        // Picks a scroll spec from a feature check against the package manager of the current
        // Android context.
        24 -> with(arg as CompositionLocalAccessorScope) {
            // TV devices use a different bring-into-view behaviour.
            if (!LocalContext.currentValue.packageManager.hasSystemFeature("android.software.leanback")) {
                BringIntoViewSpec.DefaultBringIntoViewSpec
            } else {
                BringIntoViewSpec_androidKt.b
            }
        }
        // Kinds 25 to 28, and any unknown kind, ignore the argument and return Unit.
        25 -> Unit
        26 -> Unit
        27 -> Unit
        28 -> Unit
        else -> Unit
    }
}
