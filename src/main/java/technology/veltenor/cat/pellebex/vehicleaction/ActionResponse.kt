/*
 * Models a response body nested as data.requestID, carrying the ID of a submitted request.
 */
package technology.veltenor.cat.pellebex.vehicleaction

import kotlinx.serialization.Serializable

@Serializable
internal data class ActionResponse(val data: Data) {
    @Serializable
    data class Data(val requestID: String)
}
