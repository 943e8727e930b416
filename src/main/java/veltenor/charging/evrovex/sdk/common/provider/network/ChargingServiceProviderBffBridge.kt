/*
 * Wraps the Retrofit service so callers get a Kotlin Result for the headless charging service
 * provider request instead of a raw NetworkResponse.
 */
package veltenor.charging.evrovex.sdk.common.provider.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse

internal class ChargingServiceProviderBffBridge(
    private val service: ChargingServiceProviderService
) {
    /**
     * The locale passes through unchanged, and toResult converts the NetworkResponse into the
     * Result.
     */
    suspend fun getChargingServiceProvider(locale: String): Result<HeadlessChargingServiceProviderGetResponse> =
        service.getChargingServiceProvider(locale).toResult()
}
