/*
 * Models the charging service provider response, with one provider entry each for public and smart
 * charging.
 */
package veltenor.charging.evrovex.sdk.common.provider.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
data class HeadlessChargingServiceProviderGetResponse(
    @SerialName("publicCharging")
    val publicCharging: ServiceProviderResponse,
    @SerialName("smartCharging")
    val smartCharging: ServiceProviderResponse
)
