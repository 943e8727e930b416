package com.daldazo.ui.vehicle.main.composable.recommendationCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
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
import kotlinx.coroutines.withContext

/**
 * Full card animation length in milliseconds; the enter fade takes a quarter (100 ms) and each
 * exit part three quarters (300 ms).
 */
const val CARD_ANIMATION_DURATION = 400

val cardEnterAnimation = fadeIn(
    animationSpec = tween(
        durationMillis = CARD_ANIMATION_DURATION / 4,
        easing = CubicBezierEasing(0.37f, 0f, 0.63f, 1f),
    ),
    initialAlpha = 0f,
)

/**
 * The shrink starts after a 100 ms delay, so it ends at 100 + 300 = 400 ms, after the fade and
 * scale have finished.
 */
@ExperimentalAnimationApi
val cardExitAnimation = fadeOut(
    animationSpec = tween(
        durationMillis = CARD_ANIMATION_DURATION * 3 / 4,
        easing = CubicBezierEasing(0.37f, 0f, 0.63f, 1f),
    ),
    targetAlpha = 0f,
) + scaleOut(
    animationSpec = tween(
        durationMillis = CARD_ANIMATION_DURATION * 3 / 4,
        easing = CubicBezierEasing(0.37f, 0f, 0.63f, 1f),
    ),
    targetScale = 0.4f,
) + shrinkOut(
    animationSpec = tween(
        durationMillis = CARD_ANIMATION_DURATION * 3 / 4,
        easing = CubicBezierEasing(0.37f, 0f, 0.63f, 1f),
        delayMillis = CARD_ANIMATION_DURATION / 4,
    ),
    shrinkTowards = Alignment.Center,
)

/**
 * A generic function to create an animated LazyColumn of items.
 *
 * It animates the addition, removal, or replacement of items in a list.
 *
 * @param state - The list of animated item models, created by updateAnimatedItemsState.
 * @param itemKey - A lambda to uniquely identify each item, which helps Compose recompose efficiently.
 * @param itemContent - The Composable content for each item.
 */
fun <T> LazyListScope.animatedItemsIndexed(
    state: List<AnimatedItem<T>>,
    enterTransition: EnterTransition = fadeIn(initialAlpha = 0f) + expandIn(),
    exitTransition: ExitTransition = fadeOut(targetAlpha = 0f) + shrinkOut(),
    itemKey: ((item: T, index: Int) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    // Without itemKey no key is passed, so the lazy list tracks items by position.
    itemsIndexed(
        items = state,
        key = itemKey?.let { itemKey -> { index: Int, item: AnimatedItem<T> -> itemKey(item.item, index) } },
    ) { index, animatedItem ->
        key(itemKey?.invoke(animatedItem.item, index) ?: index) {
            // The visibility state lives in the model, so setting its target to false plays the
            // exit transition.
            AnimatedVisibility(
                visibleState = animatedItem.visibility,
                enter = enterTransition,
                exit = exitTransition,
            ) {
                itemContent(index, animatedItem.item)
            }
        }
    }
}

/**
 * A composable effect that manages the animation states of a list.
 * It compares a new list of data to the old one and updates the animation state of each item.
 */
@Composable
fun <T> updateAnimatedItemsState(
    newList: List<T>,
    duration: Int = 400,
): State<List<AnimatedItem<T>>> = remember { mutableStateOf(listOf<AnimatedItem<T>>()) }
    .apply {
        // Restarts when newList changes; a newer list cancels the running block, including the
        // delay and the final filter.
        LaunchedEffect(newList) {
            // Can still hold hidden items left over from a cancelled run.
            val oldList = value
            // Changes go into a copy, so the published list only changes when value is assigned.
            val animatedItems = oldList.toMutableList()

            /** Looks at the old animated list and the new data and figures out exactly what's different. */
            val diffCb = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldList.size
                override fun getNewListSize(): Int = newList.size

                /** Items are the same when they are equal. */
                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean = oldList[oldItemPosition].item == newList[newItemPosition]

                /** Contents are the same when the items are equal and the old one is not hidden. */
                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean = oldList[oldItemPosition].visibility.targetState &&
                    oldList[oldItemPosition].item == newList[newItemPosition]
            }

            // Translates the changes found by DiffUtil into the list of animated item models.
            calculateDiff(false, diffCb).dispatchUpdatesTo(object : ListUpdateCallback {
                /** This tells us when items are moved, but we don't need to do anything for this, since the key handles it. */
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit

                /** This is where we create and add a new AnimatedItem model to our list. */
                override fun onInserted(position: Int, count: Int) = repeat(count) { index ->
                    val item: AnimatedItem<T> = AnimatedItem(MutableTransitionState(true), newList[position + index])
                    // New models are created with a target of true, so the final filter keeps
                    // them.
                    animatedItems.add(position + index, item)
                }

                /** A hidden item that is present again is made visible once more. */
                override fun onChanged(position: Int, count: Int, payload: Any?) = repeat(count) { index ->
                    animatedItems[position + index].visibility.targetState = true
                }

                /** This is where the fade-out animation is triggered by changing the visibility state. */
                override fun onRemoved(position: Int, count: Int) = repeat(count) { index ->
                    animatedItems[position + index].visibility.targetState = false
                }
            })

            // Removed items stay in this list, hidden, so their exit transition can run before
            // they are dropped.
            value = animatedItems
            // Drops the hidden items once their exit animation has had time to finish.
            delay(duration.toLong())
            // duration must cover the exit transition; the default 400 equals
            // CARD_ANIMATION_DURATION, the length of cardExitAnimation.
            value = animatedItems.filter { it.visibility.targetState }
        }
    }

/** Calculates the difference between two lists on the unconfined dispatcher. */
private suspend fun calculateDiff(
    detectMoves: Boolean,
    callback: DiffUtil.Callback,
): DiffUtil.DiffResult = withContext(Dispatchers.Unconfined) {
    // Unconfined starts on the calling thread, and the diff has no suspension point, so it runs
    // there.
    DiffUtil.calculateDiff(callback, detectMoves)
}
