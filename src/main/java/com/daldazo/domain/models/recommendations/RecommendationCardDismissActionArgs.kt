/*
 * Bundles what dismissing a recommendation card needs: an optional vin, a reason string and the
 * infinite flag.
 */
package com.daldazo.domain.models.recommendations

data class RecommendationCardDismissActionArgs(
    val vin: String?,
    val dismissReason: String,
    val infinite: Boolean
)
