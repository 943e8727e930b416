/*
 * A required list of cards, each needing a type while payload, service and key may be null.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardsResponse(
  val cards: List<SmartCard>,
) {
  @JsonClass(generateAdapter = true)
  data class SmartCard(
    val type: String,
    val payload: PayloadResponse?,
    val service: String?,
    val smartCardKey: String?,
  )
}
