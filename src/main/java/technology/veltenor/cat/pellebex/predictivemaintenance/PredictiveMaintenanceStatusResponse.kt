/*
 * Models the JSON status reply, in which the list of predictions sits nested under a data object.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.Serializable

@Serializable
internal data class PredictiveMaintenanceStatusResponse(
    val data: PredictionList
) {
    @Serializable
    internal data class PredictionList(
        val predictions: List<Prediction>
    )
}
