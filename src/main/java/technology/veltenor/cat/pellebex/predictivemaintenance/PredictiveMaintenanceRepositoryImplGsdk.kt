/*
 * Implements the repository by building one request object per call and passing it to the Gsdk
 * http client wrapper, with no caching or retrying in this class. Reads return the wrapper's
 * Result as it is. Writes drop any decoded body and keep only success or the error. The wrapper is
 * the only state, so this class imposes no order between calls.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * All network work, including errors mapped to PelleBex.Error, happens inside the wrapper's
 * performRequest.
 */
internal class PredictiveMaintenanceRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : PredictiveMaintenanceRepository {

    override suspend fun createLead(
        addOns: Lead.AddOns?,
        extras: List<Lead.Selection.Extra.NotificationId>,
        predictions: List<Prediction>,
        warnings: List<SelectedWarning>,
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> {
        // One post carries the predictions, extras, add-ons and warnings for the vin, and a null
        // addOns is passed through to the request unchanged.
        return httpClientWrapper.performRequest(
            request = PostPredictiveMaintenanceLeadRequest(
                connector = connector,
                vin = vin,
                selectedPredictions = predictions,
                extras = extras,
                addOns = addOns,
                selectedWarnings = warnings
            )
        ).let { result ->
            when (result) {
                is Success -> Success(Unit)
                is Failure -> Failure(result.error)
            }
        }
    }

    override suspend fun getActiveLeads(
        vin: String,
        connector: PelleBex.Connector
    ): Result<ActiveLeadsResponse?, PelleBex.Error> {
        // Returned directly, so a Success may still hold null, which callers must handle as no
        // data.
        return httpClientWrapper.performRequest(
            GetPredictiveMaintenanceActiveLeadsRequest(
                connector = connector,
                vin = vin
            )
        )
    }

    override suspend fun getServiceHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<PredictiveMaintenanceServiceHistoryResponse?, PelleBex.Error> {
        return httpClientWrapper.performRequest(
            GetPredictiveMaintenanceServiceHistoryRequest(
                connector = connector,
                vin = vin
            )
        )
    }

    override suspend fun getStatus(
        vin: String,
        connector: PelleBex.Connector
    ): Result<PredictiveMaintenanceStatusResponse?, PelleBex.Error> {
        return httpClientWrapper.performRequest(
            GetPredictiveMaintenanceStatusRequest(
                connector = connector,
                vin = vin
            )
        )
    }

    override suspend fun resetPredictionDueDate(
        modelId: Long,
        dueDate: String?,
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> {
        // Targets a single model, and a null dueDate is forwarded to the request as is.
        return httpClientWrapper.performRequest(
            ResetPredictionStatusRequest(
                connector = connector,
                vin = vin,
                modelId = modelId,
                dueDate = dueDate
            )
        ).let { result ->
            when (result) {
                is Success -> Success(Unit)
                is Failure -> Failure(result.error)
            }
        }
    }

    override suspend fun setModelsVisibility(
        models: Map<Long, Boolean>,
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> {
        // The whole map goes out in one put request, and an empty map is not short-circuited here,
        // so it still sends a request.
        return httpClientWrapper.performRequest(
            PutModelsVisibilityRequest(
                connector = connector,
                vin = vin,
                models = models
            )
        ).let { result ->
            when (result) {
                is Success -> Success(Unit)
                is Failure -> Failure(result.error)
            }
        }
    }
}
