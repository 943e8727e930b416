/*
 * Deserialization target for the service history call, with its entries held in the data list.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.Serializable

@Serializable
internal data class PredictiveMaintenanceServiceHistoryResponse(
    val data: List<ServiceHistoryServiceDTO>
)
