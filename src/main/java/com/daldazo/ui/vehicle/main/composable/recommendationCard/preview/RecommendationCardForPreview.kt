/*
 * Builds preview recommendation cards: a plain data holder plus a generator of cards whose titles
 * grow longer with their index.
 */
package com.daldazo.ui.vehicle.main.composable.recommendationCard.preview

import java.util.UUID

data class RecommendationCardForPreview(
    val id: Int,
    val title: String,
    val isImportant: Boolean = false
) {
    companion object {
        /**
         * The range 0..count is inclusive, so count = 2 gives three cards. For index 0 the range
         * 1..0 is empty, so the title ends in a trailing space. Index 2 appends "lorem, lorem".
         */
        fun generate(count: Int) = (0..count).map { index ->
            RecommendationCardForPreview(
                id = UUID.randomUUID().hashCode(),
                title = "You current have no contract for <b>Mobile online services Mobile online services</b> ${(1..index).joinToString(", ") { "lorem" }}"
            )
        }
    }
}
