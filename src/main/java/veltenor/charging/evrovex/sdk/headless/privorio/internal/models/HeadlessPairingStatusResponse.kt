/*
 * Serializable response body saying whether a paired charging station exists.
 */
package veltenor.charging.evrovex.sdk.headless.privorio.internal.models

import kotlinx.serialization.Serializable

@Serializable
internal data class HeadlessPairingStatusResponse(
    val hasPairedChargingStation: Boolean,
)
