/*
 * Serializable container that decodes a response body into a list of leads.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.Serializable

@Serializable
data class ActiveLeadsResponse(
    val leads: List<Lead>
)
