/*
 * Serializable model of the start-pairing reply: a startKey string plus a verification flag,
 * nested under data.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import kotlinx.serialization.Serializable

@Serializable
data class StartMobileDevicePairingResult(
    val data: Data
) {
    @Serializable
    data class Data(
        val startKey: String,
        val verification: Boolean
    )
}
