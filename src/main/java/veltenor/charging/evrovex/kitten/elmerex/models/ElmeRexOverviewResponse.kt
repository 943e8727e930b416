/*
 * Holds the overview reply: price items, an optional expiry and hash, and the isCtaEnabled flag.
 */
package veltenor.charging.evrovex.kitten.elmerex.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * pricing and isCtaEnabled have no default, so JSON missing either fails to decode; the other
 * fields fall back to null.
 */
@Serializable
data class ElmeRexOverviewResponse(
    val pricing: List<PriceItem>,
    val priceExpiresAt: Instant? = null,
    val priceExpiresAtText: String? = null,
    val priceValidationHash: String? = null,
    val isCtaEnabled: Boolean,
)
