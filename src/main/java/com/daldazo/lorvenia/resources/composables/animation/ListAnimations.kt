/*
 * Turns each new list into animated entries for a lazy list. updateAnimatedItemsState diffs the
 * incoming list against the previous entries, shows inserted items, hides removed ones, reshows
 * hidden ones that return, and publishes the merged list. After the given duration it drops hidden
 * entries and those absent from the new list. animatedItemsIndexed renders that list, so each
 * entry's visibility state drives its AnimatedVisibility transitions. The card transitions and
 * duration are presets for these calls.
 */
package com.daldazo.lorvenia.resources.composables.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Matches the end of cardExitAnimation, whose shrink starts at 100 ms and lasts 300 ms, so pruning
 * happens once exits finish.
 */
const val CARD_ANIMATION_DURATION = 400

private val easing = CubicBezierEasing(
    0.37f,
    0.0f,
    0.63f,
    1.0f
)

val cardEnterAnimation = fadeIn(
    animationSpec = tween(
        durationMillis = 100,
        easing = easing
    )
)

/**
 * The three effects combine; fade and scale to 40% finish at 300 ms, while the shrink runs from
 * 100 to 400 ms.
 */
@ExperimentalAnimationApi
val cardExitAnimation: ExitTransition =
    fadeOut(
        animationSpec = tween(
            durationMillis = 300,
            easing = easing
        )
    ) +
            scaleOut(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = easing
                ),
                targetScale = 0.4f
            ) +
            shrinkOut(
                animationSpec = tween(
                    durationMillis = 300,
                    delayMillis = 100,
                    easing = easing
                ),
                shrinkTowards = Alignment.Center
            )

/**
 * With detectMoves false, DiffUtil reports a moved item as a removal plus an insertion.
 */
private suspend fun DiffUtil.Callback.calculateDiff(detectMoves: Boolean = false): DiffUtil.DiffResult =
    withContext(Dispatchers.Unconfined) {
        DiffUtil.calculateDiff(this@calculateDiff, detectMoves)
    }

/**
 * Hidden entries stay in state until pruned, so their exit transition plays here.
 */
fun <T> LazyListScope.animatedItemsIndexed(
    state: List<AnimatedItem<T>>,
    enterTransition: EnterTransition = fadeIn() + expandIn(),
    exitTransition: ExitTransition = fadeOut() + shrinkOut(),
    itemKey: (T.(index: Int) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) = itemsIndexed(
    items = state,
    key = if (itemKey != null) {
        { index: Int, item: AnimatedItem<T> -> item.item.itemKey(index) }
    } else null,
) { index: Int, item: AnimatedItem<T> ->
    // Falls back to the index when no key is given or the key is null
    key(itemKey?.invoke(item.item, index) ?: index) {
        // Inserted entries start with currentState already true, so their enter transition does
        // not run; exit runs when targetState becomes false.
        AnimatedVisibility(
            visibleState = item.visibility,
            enter = enterTransition,
            exit = exitTransition,
        ) {
            itemContent(index, item.item)
        }
    }
}

@Composable
fun <T> updateAnimatedItemsState(
    newList: List<T>,
    duration: Int = CARD_ANIMATION_DURATION
): State<List<AnimatedItem<T>>> {
    // Survives recomposition; LaunchedEffect restarts for each new list, cancelling any pending
    // prune from the previous one.
    val state = remember {
        mutableStateOf(emptyList<AnimatedItem<T>>())
    }

    LaunchedEffect(newList) {
        val oldItems = state.value
        // Mutable copy that the update callbacks edit in place.
        val items = oldItems.toMutableList()

        val diffCb = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            // Identity is plain equality, so an edited item counts as a removal plus an insertion;
            // only a hidden item that is present again counts as a change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition].item == newList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition].visibility.targetState &&
                    oldItems[oldItemPosition].item == newList[newItemPosition]
            }
        }

        val diffResult = diffCb.calculateDiff()

        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                for (i in 0 until count) {
                    val index = position + i
                    // New entries start visible.
                    val item = AnimatedItem(
                        visibility = MutableTransitionState(true),
                        item = newList[index]
                    )
                    items.add(index, item)
                }
            }

            override fun onRemoved(position: Int, count: Int) {
                for (i in 0 until count) {
                    // Removed entries are only hidden, not deleted, so they keep their slot while
                    // exiting.
                    items[position + i].visibility.targetState = false
                }
            }

            // Never called, since moves are not detected.
            override fun onMoved(fromPosition: Int, toPosition: Int) {
                /* no-op */
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                // A hidden item that is present again is made visible once more.
                for (i in 0 until count) items[position + i].visibility.targetState = true
            }
        })

        // Published at once so exits and reappearances start now.
        state.value = items

        launch {
            // Runs as a child of the effect, so a newer list cancels this wait.
            delay(duration.toLong())

            // Example: old [A, B], new [B, C] gives [A, B, C] with A hidden; after the delay only
            // [B, C] remains.
            state.value = state.value.mapNotNull { stateItem ->
                if (stateItem.visibility.targetState) {
                    // Visible entries with no equal item in the new list are dropped too;
                    // otherwise the entry takes the new list's instance.
                    val foundItem = newList.find { it == stateItem.item } ?: return@mapNotNull null

                    stateItem.copy(item = foundItem)
                } else null
            }
        }
    }

    return state
}
