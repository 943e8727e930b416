/*
 * Declares the predictive maintenance calls for one vehicle as suspending functions, each taking
 * the vin and a connector and returning a Result with either a value or a PelleBex.Error. The
 * three reads give nullable responses; the three writes give Unit on success.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

internal interface PredictiveMaintenanceRepository {

    suspend fun createLead(
        addOns: Lead.AddOns?,
        extras: List<Lead.Selection.Extra.NotificationId>,
        predictions: List<Prediction>,
        warnings: List<SelectedWarning>,
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error>

    suspend fun getActiveLeads(
        vin: String,
        connector: PelleBex.Connector
    ): Result<ActiveLeadsResponse?, PelleBex.Error>

    suspend fun getServiceHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<PredictiveMaintenanceServiceHistoryResponse?, PelleBex.Error>

    suspend fun getStatus(
        vin: String,
        connector: PelleBex.Connector
    ): Result<PredictiveMaintenanceStatusResponse?, PelleBex.Error>

    suspend fun resetPredictionDueDate(
        modelId: Long,
        dueDate: String?,
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error>

    /**
     * Keys are model ids, and each value is the visibility to set for that model.
     */
    suspend fun setModelsVisibility(
        models: Map<Long, Boolean>,
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error>
}
