/*
 * Implements the valet alert repository over a Gsdk HTTP client wrapper by building one request
 * object per operation and passing it to the wrapper. Reads return the wrapper's Result unchanged,
 * history and violation deletions drop the success payload and keep only the outcome, and
 * definition changes go through performActionRequest with the caller's actions delegate. No state
 * is held apart from the wrapper.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal class ValetAlertRepositoryImplGsdk(val httpClientWrapper: HttpClientWrapper.Gsdk) : ValetAlertRepository {
    override suspend fun getConfiguration(
        vin: String,
        connector: PelleBex.Connector
    ): Result<ValetAlertConfigurationResponse?, PelleBex.Error> {
        return httpClientWrapper.performRequest(
            GetValetAlertConfigurationRequest(
                connector = connector,
                vin = vin
            )
        )
    }

    override suspend fun deleteHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> {
        // The success value is replaced by Unit, so callers learn only whether the deletion
        // succeeded; on failure a new Failure carries the same error under the Unit result type.
        return when (val result = httpClientWrapper.performRequest(
            DeleteValetAlertHistoryRequest(connector, vin)
        )) {
            is Success -> Success(result.result.let { Unit })
            is Failure -> Failure(result.error)
        }
    }

    override suspend fun getHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<ValetAlertHistoryResponse?, PelleBex.Error> {
        return httpClientWrapper.performRequest(
            GetValetAlertHistoryRequest(
                connector = connector,
                vin = vin
            )
        )
    }

    override suspend fun createDefinition(
        definition: ValetAlertDefinitionWithoutId,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The action request is handed to performActionRequest together with actionsDelegate
        // rather than to performRequest, and the wrapper's String result is returned as is.
        return httpClientWrapper.performActionRequest(
            actionsDelegate = actionsDelegate, actionRequest = CreateValetAlertConfigurationRequest(
                connector = connector,
                vin = vin,
                valetAlert = definition
            ))
    }

    override suspend fun deleteDefinition(
        definitionId: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Deletes a definition by its numeric id through the same action path as createDefinition.
        return httpClientWrapper.performActionRequest(
            actionsDelegate = actionsDelegate, actionRequest = DeleteValetAlertConfigurationRequest(
                connector = connector,
                vin = vin,
                valetAlertId = definitionId
            ))
    }

    override suspend fun deleteViolation(
        violationId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> {
        // Same Unit mapping as deleteHistory; this request takes violationId before connector and
        // vin, unlike the other request constructors here.
        return when (val result = httpClientWrapper.performRequest(
            DeleteValetAlertViolationRequest(violationId, connector, vin)
        )) {
            is Success -> Success(result.result.let { Unit })
            is Failure -> Failure(result.error)
        }
    }
}
