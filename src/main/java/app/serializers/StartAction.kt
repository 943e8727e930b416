/*
 * Starts climatisation with the given settings by delegating to the repository with this
 * Climatisation's vin, connector and actions delegate.
 */
package app.serializers

import technology.veltenor.cat.pellebex.climatisation.Climatisation
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings

 suspend fun Climatisation.start(settings: ClimatisationSettings): Result<Unit>? {
    return repository.start(
        settings = settings,
        actionProvider = this.connector,
        vin = this.vin,
        eventSender = actionsDelegate
    )
}
