package com.daldazo.ui.card.recommendation

import androidx.compose.ui.graphics.Color

/**
 * Groups a card's background, content, close-icon and progress-bar colors into one value.
 */
data class RecommendationCardColors(
    val background: Color,
    val content: Color,
    val closeIcon: Color,
    val progressBarColor: Color,
)
