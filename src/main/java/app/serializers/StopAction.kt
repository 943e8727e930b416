package app.serializers

import technology.veltenor.cat.pellebex.climatisation.Climatisation

/**
 * Stopping takes no settings; the VIN, connector and delegate are forwarded.
 */
suspend fun Climatisation.stop(): Result<Unit>? {
    return repository.stop(
        vin = this.vin,
        actionProvider = this.connector,
        eventSender = actionsDelegate
    )
}
