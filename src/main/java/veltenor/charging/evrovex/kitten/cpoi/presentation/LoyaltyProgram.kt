/*
 * Loyalty program display data: a network icon request, title, description, and a CTA label with
 * its URL.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest

data class LoyaltyProgram(
    val iconRequest: NetworkImageRequest,
    val title: String,
    val description: String,
    val ctaLabel: String,
    val ctaUrl: String
)
