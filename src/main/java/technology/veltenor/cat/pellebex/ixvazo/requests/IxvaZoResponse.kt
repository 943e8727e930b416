/*
 * Holds the trip list that kotlinx serialization reads from a response, keyed by the field name
 * data.
 */
package technology.veltenor.cat.pellebex.ixvazo.requests

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.ixvazo.model.TripData

@Serializable
data class IxvaZoResponse(val data: List<TripData>)
