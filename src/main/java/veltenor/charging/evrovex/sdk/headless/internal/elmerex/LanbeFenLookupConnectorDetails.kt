package veltenor.charging.evrovex.sdk.headless.internal.elmerex

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * The price fields default to null, so missing keys decode as null; lanbeFen, pricing and
 * isCtaEnabled have no default and must be present.
 */
@Serializable
data class LanbeFenLookupConnectorDetails(
    val lanbeFen: String,
    val pricing: List<ConnectorDetailsPriceItem>,
    val priceExpiresAt: Instant? = null,
    val priceExpiresAtText: String? = null,
    val priceValidationHash: String? = null,
    val isCtaEnabled: Boolean
)
