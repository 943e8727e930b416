/*
 * Declares suspend operations for reading a vehicle's access transaction history and for locking
 * or unlocking the vehicle. Each operation returns a Result with PelleBex.Error on failure. Lock
 * and unlock also take the spin and an ActionsDelegate, and they yield a String on success.
 */
package technology.veltenor.cat.pellebex.access

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBex.Error
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

internal interface AccessRepository {

    suspend fun getTransactionHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<List<AccessTransactionHistoryItem>, Error>

    suspend fun lock(
        spin: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, Error>

    suspend fun unlock(
        spin: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, Error>

}
