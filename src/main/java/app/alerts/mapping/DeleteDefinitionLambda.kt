/*
 * Binds a definition id to an alert so that calling the instance asks the alert's repository to
 * delete that definition.
 */
package app.alerts.mapping

import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlert

class DeleteDefinitionLambda(
    private val valetAlert: ValetAlert,
    private val definitionId: Long,
) {
    /**
     * The alert's fields are read when invoked.
     */
    suspend operator fun invoke(): Any? = valetAlert.repository.deleteDefinition(
        definitionId,
        valetAlert.vin,
        valetAlert.connector,
        valetAlert.actionsDelegate,
    )
}
