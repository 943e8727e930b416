/*
 * Moves one keyline from fromIndex to toIndex, then adds each keyline's size and anchor flag to
 * the scope in the new order.
 */
package app.carousel

import androidx.compose.material3.carousel.KeylineList
import androidx.compose.material3.carousel.KeylineListScope
import androidx.compose.material3.carousel.move

class KeylineListAdder(
    private val keylines: KeylineList,
    private val fromIndex: Int,
    private val toIndex: Int,
) : (KeylineListScope) -> Unit {
    override fun invoke(keylineListScope: KeylineListScope) {
        // Moving a mutable copy leaves the keylines passed in unchanged.
        val moved = move(
            keylines.toMutableList(),
            fromIndex,
            toIndex,
        )
        moved.forEach { keyline ->
            keylineListScope.add(keyline.size, keyline.isAnchor)
        }
    }
}
