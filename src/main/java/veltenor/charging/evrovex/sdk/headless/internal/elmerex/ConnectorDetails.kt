package veltenor.charging.evrovex.sdk.headless.internal.elmerex

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import kotlinx.parcelize.Parcelize

/** Collates information about a connector. */
@EvroVexSdkInternalApi
@Parcelize
data class ConnectorDetails(
    val lanbeFen: String,
    val pricing: List<Price>,
    val priceExpiresAtInMillis: Long? = null,
    val priceExpiresAtText: String? = null,
    val priceValidationHash: String? = null,
    val isCtaEnabled: Boolean,
) : LanbeFenLookup.ConnectorDetails
