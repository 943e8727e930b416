/*
 * Turns layout callbacks into values stored in a Compose state. Depending on kind, it converts a
 * measured height from LayoutCoordinates or IntSize to Dp using the given density, rounds a DpSize
 * to whole pixels as an IntSize, or builds a magnifier modifier. Kinds 6 and 8 create a second
 * instance of this class with kind 7 or 9 as the magnifier's size callback. That instance shares
 * the same density and state, so the magnifier's reported size lands in the state the caller
 * passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.magnifier

import app.compose.screens2.ActionLambda
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.couponsOverviewSpacing
import technology.veltenor.appointmentbooking.vw.ui.components.gradientHeight as appointmentGradientHeight
import technology.veltenor.cat.carkeykitui.vw.ui.gradientHeight as carKeyGradientHeight
import technology.veltenor.cat.loyalty.products.vw.component.gradientHeight as loyaltyGradientHeight
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.gradientHeight

/**
 * Shared size callback; [kind] selects whether it stores a measured height as Dp,
 * builds a magnifier modifier, or stores a magnifier size in pixels.
 */
class MagnifierLayoutLambda(
    @JvmField val density: Density,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1 to the type its kind expects, so an argument of the wrong type throws
     * ClassCastException. Every branch except 6 and 8 writes state and returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                // For example, a height of 300 px at density 2.0 is stored as 150.dp.
                state.value = with(density) { coordinates.size.height.toDp() }
                return Unit
            }
            1 -> {
                val coordinates = p1 as LayoutCoordinates
                gradientHeight
                state.value = with(density) { coordinates.size.height.toDp() }
                return Unit
            }
            2 -> {
                // Kinds 2 and 3 receive an IntSize directly instead of coordinates, but the stored
                // value is still a Dp height.
                val size = p1 as IntSize
                couponsOverviewSpacing
                state.value = with(density) { size.height.toDp() }
                return Unit
            }
            3 -> {
                val size = p1 as IntSize
                couponsOverviewSpacing
                state.value = with(density) { size.height.toDp() }
                return Unit
            }
            4 -> {
                val coordinates = p1 as LayoutCoordinates
                carKeyGradientHeight
                state.value = with(density) { coordinates.size.height.toDp() }
                return Unit
            }
            5 -> {
                val coordinates = p1 as LayoutCoordinates
                loyaltyGradientHeight
                state.value = with(density) { coordinates.size.height.toDp() }
                return Unit
            }
            6 -> {
                val function = p1 as Function0<*>
                // Here the result is the returned Modifier, not Unit. State is not written until
                // the magnifier reports its size through the kind 7 callback.
                return Modifier.magnifier(
                    sourceCenter = ActionLambda(11, function),
                    onSizeChanged = MagnifierLayoutLambda(density, state, 7) as (DpSize) -> Unit,
                    useTextDefault = true,
                    platformMagnifierFactory = PlatformMagnifierFactory.getForCurrentPlatform()
                )
            }
            7 -> {
                val size = p1 as DpSize
                // Each dimension is rounded on its own; for example, 100.5.dp wide at density 2.0
                // gives 201 px.
                state.value = with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
                return Unit
            }
            8 -> {
                val function = p1 as Function0<*>
                // Works like kind 6, except the source center comes from ActionLambda with 12 and
                // size reports go to kind 9.
                return Modifier.magnifier(
                    sourceCenter = ActionLambda(12, function),
                    onSizeChanged = MagnifierLayoutLambda(density, state, 9) as (DpSize) -> Unit,
                    useTextDefault = true,
                    platformMagnifierFactory = PlatformMagnifierFactory.getForCurrentPlatform()
                )
            }
            9 -> {
                val size = p1 as DpSize
                state.value = with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 9, including negative values, lands here and must be given
                // LayoutCoordinates.
                val coordinates = p1 as LayoutCoordinates
                appointmentGradientHeight
                state.value = with(density) { coordinates.size.height.toDp() }
                return Unit
            }
        }
    }
}
