/*
 * Stops climatisation by delegating to the repository with this Climatisation's vin, connector and
 * actions delegate, returning a String or PelleBex.Error result.
 */
package app.serializers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.climatisation.Climatisation
import technology.veltenor.cat.utility.result.Result

suspend fun Climatisation.stop(): Result<String, PelleBex.Error> {
    return repository.stop(
        vin = this.vin,
        connector = this.connector,
        actionsDelegate = actionsDelegate
    )
}
