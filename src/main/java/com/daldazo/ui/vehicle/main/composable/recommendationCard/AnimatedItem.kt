package com.daldazo.ui.vehicle.main.composable.recommendationCard

import androidx.compose.animation.core.MutableTransitionState

/**
 * A simple data model to hold the visible state of an animated item.
 *
 * @param visibility - The current visibility state of the item.
 * @param item - The actual data for the item in the list.
 */
data class AnimatedItem<T>(
    val visibility: MutableTransitionState<Boolean>,
    val item: T,
) {
    /** Only the item takes part in equality, so the visibility state never affects comparisons. */
    override fun equals(other: Any?): Boolean {
        // Only item decides equality, so an item keeps its identity while its visibility state
        // changes.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnimatedItem<*>

        if (item != other.item) return false

        return true
    }

    /**
     * Matches equals: a null item hashes to 0.
     */
    override fun hashCode(): Int = item?.hashCode() ?: 0
}
