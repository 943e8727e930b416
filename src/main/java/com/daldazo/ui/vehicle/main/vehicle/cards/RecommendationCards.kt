package com.daldazo.ui.vehicle.main.vehicle.cards

import androidx.compose.runtime.Composable
import com.daldazo.ui.utils.DebounceEventsLimiter

/**
 * Contract for rendering recommendation cards.
 */
interface RecommendationCards {
    /**
     * Renders the recommendation cards.
     */
    @Composable
    operator fun invoke(
        debounceEventsLimiter: DebounceEventsLimiter,
    )
}
