/*
 * Serializable envelope whose data field carries the decoded mobile device key status.
 */
package technology.veltenor.cat.carkeykit.evreza.status

import kotlinx.serialization.Serializable

@Serializable
data class MdkStatusContainer(
    val data: MobileDeviceKeyStatus
)
