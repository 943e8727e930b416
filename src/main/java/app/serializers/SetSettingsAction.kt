/*
 * Applies climatisation settings by delegating to the repository with this Climatisation's vin,
 * connector and actions delegate, returning its nullable result.
 */
package app.serializers

import technology.veltenor.cat.pellebex.climatisation.Climatisation
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings

 suspend fun Climatisation.setSettings(settings: ClimatisationSettings): Result<Unit>? {
    return repository.setSettings(
        settings = settings,
        vin = this.vin,
        actionProvider = this.connector,
        eventSender = actionsDelegate)
}
