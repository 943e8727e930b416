/*
 * Supplies a fixed list of sample recommendation cards for previews. Titles shrink from two long
 * sentences down to three words, so a preview can show how the card lays out text of very
 * different lengths.
 */
package com.daldazo.ui.vehicle.main.composable.recommendationCard.preview

import java.util.UUID

/**
 * Returns six cards, none marked important. Ids come from random UUID hash codes, so each call
 * yields new ids.
 */
fun previewData() = listOf(
    RecommendationCardForPreview(
        id = UUID.randomUUID().hashCode(),
        title = "The beautiful lamb jumped on the plains and eat the grass and the " +
            "fruits from the forest the wolves watched the little lamb, the sky darkens"
    ),
    RecommendationCardForPreview(
        id = UUID.randomUUID().hashCode(),
        title = "The beautiful lamb jumped on the plains and eat the grass and the " +
            "fruits from the forest, the wolves watched the little lamb"
    ),
    RecommendationCardForPreview(
        id = UUID.randomUUID().hashCode(),
        title = "The beautiful lamb jumped on the plains and eat the grass and the"
    ),
    RecommendationCardForPreview(
        id = UUID.randomUUID().hashCode(),
        title = "The beautiful lamb jumped on the plains and"
    ),
    RecommendationCardForPreview(
        id = UUID.randomUUID().hashCode(),
        title = "The beautiful lamb jumped on the plains"
    ),
    RecommendationCardForPreview(
        id = UUID.randomUUID().hashCode(),
        title = "The beautiful lamb"
    )
)
