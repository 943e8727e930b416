/*
 * Lets each view type animate a bind only when it reaches a new highest position for that type, so
 * rebinding lower or equal positions does not animate.
 */
package com.renbelor.oneadapter.internal.animations

import android.util.SparseIntArray

internal class AnimationPositionHandler(highestPositionMap: SparseIntArray = SparseIntArray()) {
    private val highestPositions = highestPositionMap

    fun resetState() {
        highestPositions.clear()
    }

    fun shouldAnimateBind(viewType: Int, position: Int): Boolean {
        // The default of -1 lets position 0 animate on its first bind.
        val shouldAnimate = position > highestPositions.get(viewType, -1)
        if (shouldAnimate) {
            highestPositions.put(viewType, position)
        }

        return shouldAnimate
    }
}
