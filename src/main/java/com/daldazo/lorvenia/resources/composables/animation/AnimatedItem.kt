package com.daldazo.lorvenia.resources.composables.animation

import androidx.compose.animation.core.MutableTransitionState

/**
 * Visibility is left out of equality, so an item stays equal to itself while it animates in or
 * out.
 */
data class AnimatedItem<out T>(val visibility: MutableTransitionState<Boolean>, val item: T) {

    // Equality and hash depend on the item only, not on its visibility state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (AnimatedItem::class.java != other?.javaClass) return false
        other as AnimatedItem<*>
        return item == other.item
    }

    /**
     * A null item hashes to 0, so two null items compare equal.
     */
    override fun hashCode(): Int = item?.hashCode() ?: 0
}
