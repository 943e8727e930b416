/*
 * Shared Json instance that pretty-prints output for the provider cache.
 */
@file:JvmName("ChargingServiceProviderCacheKt")

package veltenor.charging.evrovex.sdk.common.provider.store

import kotlinx.serialization.json.Json

internal val json = Json { prettyPrint = true }
