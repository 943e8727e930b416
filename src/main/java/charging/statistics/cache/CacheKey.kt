package charging.statistics.cache

import veltenor.charging.evrovex.sdk.GarviViaParameters

/**
 * Keys are equal only when parameters and vin both match; a null vin is a separate key.
 */
data class CacheKey(
    val parameters: GarviViaParameters,
    val vin: String?,
)
