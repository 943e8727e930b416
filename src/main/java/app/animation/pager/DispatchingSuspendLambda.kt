/*
 * Packs an action code, an untyped receiver and two integers into one reusable suspend function.
 * Each call to invoke picks its action by id, casts the receiver to the type that action needs and
 * passes offset, and for two ids also index. A receiver of the wrong type fails with
 * ClassCastException only on invoke, not at construction. Any id outside 0 to 12 falls through to
 * the bottom-sheet action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation.pager

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material.ScrollableTabRowScrollSpec
import androidx.compose.material3.ScrollableTabRowScrollSpec as Material3ScrollableTabRowScrollSpec
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import com.dokar.sheets.BottomSheetState
import com.google.accompanist.pager.PagerState
import filters.IntKeyWriter
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeByte
import kotlinx.coroutines.delay
import progress.ProgressLineState
import lazylayout.LazyLayoutSemanticsNode
import app.compose.nested.ScrollableTabHolder
import tabrow3.TabRowScrollHolder
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel

/**
 * The primary constructor is private, so callers use the secondary constructors, which put id
 * last.
 */
class DispatchingSuspendLambda private constructor(
    val id: Int,
    val receiver: Any,
    val index: Int,
    val offset: Int,
) : suspend (Any?) -> Unit {

    /**
     * Only ids 8 and 12 read index; every other action ignores it.
     */
    constructor(state: ScrollableState, index: Int, offset: Int, id: Int) : this(id, state, index, offset)

    constructor(receiver: Any, offset: Int, id: Int) : this(id, receiver, 0, offset)

    /**
     * Used for ids 2 and 3, which read neither index nor offset.
     */
    constructor(receiver: Any, id: Int) : this(id, receiver, 0, 0)

    /**
     * The argument is ignored by every id except 3.
     */
    override suspend fun invoke(scope: Any?) {

        when (id) {
            // Ids 0 and 1 differ only in which PagerState type the receiver is cast to; offset is
            // the target page.
            0 -> (receiver as PagerState).animateScrollToPage(offset)
            1 -> (receiver as androidx.compose.foundation.pager.PagerState).animateScrollToPage(offset)
            2 -> {
                // Cycles the progress from 0.0 to 1.0 in steps of 0.1 every 100 ms.
                val state = receiver as MutableState<ProgressLineState>
                var i = 0
                // Never returns on its own; it ends only when the coroutine is cancelled while
                // suspended in delay.
                while (true) {
                    // Reset comes before use, so i runs 0 to 10, giving 1.0 as the last step
                    // before 0.0.
                    if (i >= 11) i = 0
                    val prev = state.value
                    state.value = ProgressLineState(i / 10f, prev.flag)
                    delay(100)
                    i++
                }
            }
            3 -> {
                // Here the argument is the changed value, not a scope.
                when (Math.abs((scope as Number).toInt())) {
                    1 -> (receiver as TextFieldCoreModifierNode).E?.snapToVisibleAndAnimate()
                    else -> {}
                }
            }
            4 -> (receiver as ScrollableTabHolder).scrollState.animateScrollTo(
                offset,
                ScrollableTabRowScrollSpec
            )
            5 -> ((receiver as MapViewModel).selectRouteUseCase)(offset)
            6 -> (receiver as BrideVioLocalDataStore).dataStore.edit(IntKeyWriter(offset))
            // toByte keeps the low 8 bits, so an offset of 300 writes 44.
            7 -> (receiver as ByteWriteChannel).writeByte(offset.toByte())
            8 -> (receiver as LazyGridState).snapToItemIndexInternal(index, offset, true)
            9 -> (receiver as TabRowScrollHolder).scrollState.animateScrollTo(offset, Material3ScrollableTabRowScrollSpec)
            // Animates to offset over 350 ms with the default easing of tween.
            10 -> (receiver as Animatable<Int, *>).animateTo(offset, tween(durationMillis = 350))
            11 -> (receiver as LazyLayoutSemanticsNode).semanticState.scrollToItem(offset)
            12 -> (receiver as LazyStaggeredGridState).snapToItemInternal(index, offset, true)
            else -> (receiver as BottomSheetState).addOffsetY(offset)
        }
    }
}
