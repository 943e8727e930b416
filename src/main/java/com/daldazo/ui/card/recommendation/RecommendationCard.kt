/*
 * Builds a list of placeholder recommendation cards, each with a random integer id and the same
 * filler text.
 */
package com.daldazo.ui.card.recommendation

import app.ui.callbacks4.RecommendationCardData

import java.util.UUID

class RecommendationCard {
  companion object {
    internal fun generate(count: Int): List<RecommendationCardData> =
        (0 until count).map {
          RecommendationCardData(
              UUID.randomUUID().hashCode(),
              "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed nulla magna, finibus vel mi sit",
          )
        }
  }
}
