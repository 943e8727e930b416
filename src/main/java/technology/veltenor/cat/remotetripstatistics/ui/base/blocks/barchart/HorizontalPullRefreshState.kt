/*
 * Tracks a horizontal pull gesture on a bar chart and decides when the gesture triggers a refresh.
 * The calls run in this order: setDirection while idle, onPull for each drag delta, then
 * onRelease. onRelease calls the refresh callback when the pulled offset is above the threshold,
 * then clears the offset. The offset, threshold and refreshing flag are Compose state, so anything
 * reading progress updates as they change.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
class HorizontalPullRefreshState(
    private val onRefreshState: State<(DAT40Direction) -> Unit>
    , refreshingOffset: Float
    , threshold: Float
) {

    // Distance pulled so far, compared against the threshold
    private val progressState = derivedStateOf { pullOffset.floatValue }
    private val refreshing = mutableStateOf(false)
    private val pullOffset = mutableFloatStateOf(0F)
    private val threshold = mutableFloatStateOf(threshold)
    private val refreshingOffset = mutableFloatStateOf(refreshingOffset)
    private val direction = mutableStateOf(DAT40Direction.NO_DIRECTION)
    /**
     * Starts at 1 and afterwards mirrors the direction's value set through setDirection.
     */
    private val rotate = mutableIntStateOf(1)

    fun readDirection() = direction.value

    internal fun getDirection(): DAT40Direction = readDirection()

    val progress get() = progressState.value / threshold.floatValue

    internal fun getRefreshing() = refreshing.value

    fun getRotate(): Int = rotate.intValue

    /**
     * Consumes nothing while refreshing or when the direction's value is 0. Otherwise the offset
     * grows by pullDelta times the direction's value, clamped at zero, and the return value is
     * scaled back by the same factor. For example, offset 10, delta -4 and value -1 give offset 14
     * and return -4.
     */
    internal fun onPull(pullDelta: Float): Float {
        if (refreshing.value || readDirection().value == 0) return 0f // Already refreshing or invalid direction

        val newOffset =
            (pullOffset.floatValue + pullDelta * readDirection().value).coerceAtLeast(0F)
        val dragConsumed = newOffset - pullOffset.floatValue
        pullOffset.floatValue = newOffset

        return dragConsumed * readDirection().value
    }

    internal fun onRelease(velocity: Float): Float {
        if (getRefreshing()) return 0f // Already refreshing
        // The check is strictly greater, and the callback runs before the offset is cleared below.
        if (progressState.value > threshold.floatValue)
            onRefreshState.value(readDirection())
        val consumed = when {
            // We are flinging without having dragged the pull refresh (for example a fling inside
            // a list) - don't consume
            pullOffset.floatValue == 0f -> 0f
            // A negative velocity is not consumed, so the list can keep scrolling
            velocity < 0f -> 0f
            // We are showing the indicator - consume everything
            else -> velocity
        }
        pullOffset.floatValue = 0F

        return consumed
    }

    /**
     * Changes only while idle, so a pull in progress keeps its direction; rotate takes the new
     * direction's value.
     */
    internal fun setDirection(direction: DAT40Direction) {
        if (pullOffset.floatValue == 0f && !getRefreshing()) {
            this.direction.value = direction
            setRotate(readDirection().value)
        }
    }

    internal fun setRefreshing(refreshing: Boolean) {
        // Only a real change resets the pull, so the same value pushed again by every composition
        // leaves an ongoing pull intact.
        if (this.refreshing.value != refreshing) {
            this.refreshing.value = refreshing

            // Reset the pull whenever the refreshing state changes
            pullOffset.floatValue = 0F
        }
    }

    internal fun setRefreshingOffset(refreshingOffset: Float) {
        if (this.refreshingOffset.floatValue != refreshingOffset)
            this.refreshingOffset.floatValue = refreshingOffset
    }

    fun setRotate(value: Int) {
        rotate.intValue = value
    }

    internal fun setThreshold(threshold: Float) {
        this.threshold.floatValue = threshold
    }

}
