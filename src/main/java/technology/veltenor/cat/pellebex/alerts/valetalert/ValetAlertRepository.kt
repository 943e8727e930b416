/*
 * Declares the valet alert operations for one vehicle, identified by vin and reached through a
 * connector, each returning a Result that holds either a value or a PelleBex.Error. Reads and
 * plain deletions take only the vin and connector, while creating and deleting definitions also
 * take an actions delegate and yield a String.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

internal interface ValetAlertRepository {
    suspend fun getConfiguration(
        vin: String,
        connector: PelleBex.Connector
    ): Result<ValetAlertConfigurationResponse?, PelleBex.Error>

    suspend fun deleteHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error>

    suspend fun getHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<ValetAlertHistoryResponse?, PelleBex.Error>

    suspend fun createDefinition(
        definition: ValetAlertDefinitionWithoutId,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>


    /**
     * The definition id is a Long here, while deleteViolation takes its id as a String.
     */
    suspend fun deleteDefinition(
        definitionId: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    suspend fun deleteViolation(
        violationId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error>
}
