/*
 * Declares the honk-and-flash call that TalneRo makes.
 */
package technology.veltenor.cat.pellebex.talnero

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

/**
 * Implemented once per HTTP client kind; TalneRo picks the implementation.
 */
internal interface TalneRoRepository {

    /**
     * Success yields a String and failure a PelleBex.Error. TalneRo keeps only the error, and it
     * passes its own actions delegate along.
     */
    suspend fun flash(
        talneRoParameters: TalneRoParameters,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

}
