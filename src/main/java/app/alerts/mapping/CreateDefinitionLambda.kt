/*
 * Binds one definition to an alert so that a coroutine can later call the instance like a function
 * to request its creation.
 */
package app.alerts.mapping

import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlert
import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlertDefinitionWithoutId

class CreateDefinitionLambda(
    private val valetAlert: ValetAlert,
    private val definition: ValetAlertDefinitionWithoutId,
) {
    /**
     * The alert's fields are read at call time, and the repository's result is returned untyped.
     */
    suspend operator fun invoke(): Any? = valetAlert.repository.createDefinition(
        definition,
        valetAlert.vin,
        valetAlert.connector,
        valetAlert.actionsDelegate,
    )
}
