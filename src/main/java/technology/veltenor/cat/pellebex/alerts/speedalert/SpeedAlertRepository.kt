package technology.veltenor.cat.pellebex.alerts.speedalert

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions.ActionsDelegate
import technology.veltenor.cat.utility.result.Result

/**
 * A repository for handling the speed alerts of a vehicle
 */
internal interface SpeedAlertRepository {

    /**
     * Fetches speed alert configuration
     *
     * @param connector The [PelleBex.Connector] to use for auth and retries
     * @param vin The VIN to fetch speed alert configuration from
     *
     * @return A [Result] class containing the fetched speed alert configuration or a [PelleBex.Error]
     * if something went wrong.
     */
    suspend fun getSpeedAlertConfiguration(
        connector: PelleBex.Connector,
        vin: String
    ): Result<SpeedAlertConfigurationResponse?, PelleBex.Error>

    /**
     * Fetches speed alert history
     *
     * @param connector The [PelleBex.Connector] to use for auth and retries
     * @param vin The VIN to fetch speed alert history from
     *
     * @return A [Result] class containing the fetched speed alert history or a [PelleBex.Error]
     * if something went wrong.
     */
    suspend fun getSpeedAlertHistory(
        connector: PelleBex.Connector,
        vin: String
    ): Result<SpeedAlertTransactionHistoryResponse?, PelleBex.Error>

    /**
     * Creates a new speed alert.
     *
     * @param connector The [PelleBex.Connector] to use for auth and retries
     * @param vin The VIN to create the speed alert on
     * @param speedAlert The speed alert to create
     * @param actionsDelegate An [ActionsDelegate] which will be used as a delegate when executing
     * the action for creating a new speed alert.
     *
     * @return If the remote action resulted in a [PelleBex.RemoteError.ActionFailed] error from the
     * [actionsDelegate] that error is returned. Otherwise, if it successfully created a new schedule it
     * will return a success containing the new schedules ID as a String. Or another [PelleBex.Error] if
     * something else went wrong.
     */
    suspend fun createSpeedAlertDefinition(
        connector: PelleBex.Connector,
        vin: String,
        speedAlert: SpeedAlertDefinitionWithoutId,
        actionsDelegate: ActionsDelegate
    ): Result<String, PelleBex.Error>

    /**
     * Deletes an existing speed alert.
     *
     * @param connector The [PelleBex.Connector] to use for auth and retries
     * @param vin The VIN to delete the speed alert from
     * @param speedAlertId The speed alert to delete
     * @param actionsDelegate An [ActionsDelegate] which will be used as a delegate when executing
     * the action for deleting the speed alert.
     *
     * @return If the remote action resulted in a [PelleBex.RemoteError.ActionFailed] error from the
     * [actionsDelegate] that error is returned. Otherwise, if it successfully deleted the schedule, it
     * will return a success containing the speed alerts ID as a String. Or another [PelleBex.Error] if
     * something else went wrong.
     */
    suspend fun deleteSpeedAlertDefinition(
        connector: PelleBex.Connector,
        vin: String,
        speedAlertId: Long,
        actionsDelegate: ActionsDelegate
    ): Result<String, PelleBex.Error>

    /**
     * Updates an existing speed alert.
     *
     * @param connector The [PelleBex.Connector] to use for auth and retries
     * @param vin The VIN to delete the speed alert from
     * @param speedAlerts The new list of speed alerts to apply.
     * @param actionsDelegate An [ActionsDelegate] which will be used as a delegate when executing
     * the action for updating the speed alert.
     *
     * @return If the remote action resulted in a [PelleBex.RemoteError.ActionFailed] error from the
     * [actionsDelegate] that error is returned. Otherwise, if it successfully updated the schedule, it
     * will return a success containing the speedAlerts ID as a String. Or another [PelleBex.Error] if
     * something else went wrong.
     */
    suspend fun updateSpeedAlertConfiguration(
        connector: PelleBex.Connector,
        vin: String,
        speedAlerts: List<SpeedAlertDefinition>,
        actionsDelegate: ActionsDelegate
    ): Result<String, PelleBex.Error>

    /**
     * Deletes speed alert history
     *
     * @param connector The [PelleBex.Connector] to use for auth and retries
     * @param vin The VIN to delete speed alert history from
     *
     * @return A [Result] which on error returns a [PelleBex.StandardError] - Otherwise it
     * Is a success
     */
    suspend fun deleteSpeedAlertHistory(
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error>

    /**
     * Deletes a specific speed alert violation
     *
     * @param connector The [PelleBex.Connector] to use for auth and retries
     * @param vin The VIN to delete speed alert violation from
     * @param id The id for the speed alert violation to delete
     *
     * @return A [Result] which on error returns a [PelleBex.StandardError] - Otherwise it
     * Is a success
     */
    suspend fun deleteSpeedAlertViolation(
        connector: PelleBex.Connector,
        vin: String,
        id: String
    ): Result<Unit, PelleBex.Error>
}
