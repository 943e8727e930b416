package veltenor.charging.evrovex.sdk.headless.marketconfig.internal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of the market configuration request.
 */
@Serializable
data class HeadlessMarketConfigurationGetResponse(
    @SerialName("configuration")
    val configuration: HeadlessMarketConfiguration,
)
