/*
 * Serializable wrapper holding the list of pending requests in data.
 */
package technology.veltenor.cat.pellebex.vehicleaction

import kotlinx.serialization.Serializable

@Serializable
internal data class GetPendingRequestsResponse(
    val data: List<PendingRequest>,
) {

}
