/*
 * Connects Compose nested scrolling to horizontal pull callbacks. Drag deltas left over after the
 * child scrolls set the direction and go to onPull. Later drags opposing that direction reach
 * onPull before the child. Fling velocity goes to onRelease.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class HorizontalPullRefreshNestedScrollConnection(
    private val onPull: (pullDelta: Float) -> Float,
    private val onRelease: suspend (flingVelocity: Float) -> Float,
    private val setDirection: (direction: DAT40Direction) -> Unit,
    private val enabled: Boolean,
    private val getDirection: () -> DAT40Direction,
) : NestedScrollConnection {

    /**
     * Drag deltas opposing the current pull direction reach onPull before the child scrolls; its return value is the horizontal amount
     * consumed, and vertical is never consumed.
     */
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset = when {
        !enabled -> Offset.Zero
        // The product is negative only when the delta's sign is opposite to the stored direction's
        // value, and a zero value never matches.
        source == NestedScrollSource.Drag && available.x * getDirection().value < 0f -> Offset(onPull(available.x), 0f)
        else -> Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = when {
        !enabled -> Offset.Zero
        source == NestedScrollSource.Drag -> {
            // The direction comes from the sign of what the child left unconsumed, and onPreScroll
            // reads it on the next drag.
            setDirection(
                if (available.x == 0f) {
                    DAT40Direction.NO_DIRECTION
                } else if (available.x > 0) {
                    DAT40Direction.LEADING
                } else {
                    DAT40Direction.TRAILING
                }
            )
            Offset(onPull(available.x), 0f)
        }

        else -> Offset.Zero
    }

    /**
     * This runs before the child flings and does not check enabled; only the horizontal velocity
     * is reported as consumed.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val consumed = onRelease(available.x)
        return Velocity(consumed, 0f)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = super.onPostFling(consumed, available)
}
