/*
 * Implements the speed alert repository by building a request object for each call and handing it
 * to the Gsdk HTTP client wrapper. Reads of the configuration and of the violation history go
 * through performRequest and return its result unchanged. Creating, deleting and replacing alert
 * definitions go through performActionRequest with the caller's actions delegate, so these calls
 * are tracked as vehicle actions and yield a String result. The history delete and the
 * single-violation delete discard the response and keep only success or the error.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions.ActionsDelegate
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Speed alert repository for the Gsdk client. Definition changes run as vehicle actions through
 * the actions delegate; reads and history or violation deletes are plain requests.
 */
internal class SpeedAlertRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : SpeedAlertRepository {

    /**
     * A successful response may still carry a null configuration, and callers must handle that
     * case.
     */
    override suspend fun getSpeedAlertConfiguration(
        connector: PelleBex.Connector,
        vin: String
    ): Result<SpeedAlertConfigurationResponse?, PelleBex.Error> =
        httpClientWrapper.performRequest(GetSpeedAlertConfigurationRequest(connector, vin))

    override suspend fun getSpeedAlertHistory(
        connector: PelleBex.Connector,
        vin: String
    ): Result<SpeedAlertTransactionHistoryResponse?, PelleBex.Error> =
        httpClientWrapper.performRequest(GetSpeedAlertTransactionHistoryRequest(connector, vin))

    /**
     * The definition has no id yet, and the request sends it as given.
     */
    override suspend fun createSpeedAlertDefinition(
        connector: PelleBex.Connector,
        vin: String,
        speedAlert: SpeedAlertDefinitionWithoutId,
        actionsDelegate: ActionsDelegate
    ): Result<String, PelleBex.Error> = httpClientWrapper.performActionRequest(
        actionsDelegate,
        PostSpeedAlertConfigurationRequest(connector, vin, speedAlert)
    )

    /**
     * Definitions are deleted by a numeric id, while violations are deleted by a string id.
     */
    override suspend fun deleteSpeedAlertDefinition(
        connector: PelleBex.Connector,
        vin: String,
        speedAlertId: Long,
        actionsDelegate: ActionsDelegate
    ): Result<String, PelleBex.Error> = httpClientWrapper.performActionRequest(
        actionsDelegate,
        DeleteSpeedAlertConfigurationRequest(connector, vin, speedAlertId)
    )

    /**
     * Sends the whole given list of definitions in one request rather than one request for each
     * alert.
     */
    override suspend fun updateSpeedAlertConfiguration(
        connector: PelleBex.Connector,
        vin: String,
        speedAlerts: List<SpeedAlertDefinition>,
        actionsDelegate: ActionsDelegate
    ): Result<String, PelleBex.Error> = httpClientWrapper.performActionRequest(
        actionsDelegate,
        PutSpeedAlertConfigurationRequest(connector, vin, speedAlerts)
    )

    /**
     * Maps any success to Unit and drops the body; a failure passes its error through unchanged.
     */
    override suspend fun deleteSpeedAlertHistory(
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> =
        when (val result = httpClientWrapper.performRequest(DeleteSpeedAlertTransactionHistoryRequest(connector, vin))) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }

    /**
     * Deletes one violation by its id and reduces the result to Unit or the error, as the history
     * delete does.
     */
    override suspend fun deleteSpeedAlertViolation(
        connector: PelleBex.Connector,
        vin: String,
        id: String
    ): Result<Unit, PelleBex.Error> =
        when (val result = httpClientWrapper.performRequest(DeleteIndividualSpeedAlertViolationRequest(connector, vin, id))) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }
}
