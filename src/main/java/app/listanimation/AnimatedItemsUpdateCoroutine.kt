/*
 * Applies a new list of animated items to shared Compose state in two phases. The old list is
 * diffed against the new one, the diff is dispatched to a list callback holding a mutable copy of
 * the old list, and that copy is published. After a tween from 1 to 0, only items whose visibility
 * target is true are kept.
 */
package app.listanimation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.daldazo.lorvenia.resources.composables.animation.AnimatedItem
import com.daldazo.lorvenia.resources.composables.animation.calculateDiff

class AnimatedItemsUpdateCoroutine(
    private val itemsState: MutableState<List<AnimatedItem>>,
    private val newItems: List<AnimatedItem>,
    private val durationMillis: Int
) {
    suspend operator fun invoke(){
        if (itemsState.value == newItems) {
            return
        }
        // A snapshot copy, so the diff and the dispatch work on a fixed list even if the state
        // changes meanwhile.
        val oldList = itemsState.value.toList()
        val diff = calculateDiff(
            false,
            UpdateAnimatedItemsDiffCallback(oldItems = oldList, newItems = newItems)
        )
        val listToFilter = oldList.toMutableList()
        diff.dispatchUpdatesTo(
            UpdateAnimatedItemsListCallback(newItems, listToFilter)
        )
        // Writing only on change avoids a needless state update and recomposition.
        if (itemsState.value != listToFilter) {
            itemsState.value = listToFilter
        }
        // The animated value is never read; it only makes the coroutine wait about durationMillis
        // before filtering.
        val animatable = Animatable(initialValue = 1f)
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis)
        )
        // Keep only items that stay visible after the animation
        itemsState.value = itemsState.value.filter { it.visibility.targetState }
    }
}
