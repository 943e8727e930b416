/*
 * Binds a string violation id to an alert so that calling the instance asks the alert's repository
 * to delete that violation.
 */
package app.alerts.mapping

import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlert

class DeleteViolationLambda(
    private val valetAlert: ValetAlert,
    private val violationId: String,
) {
    suspend operator fun invoke(): Any? = valetAlert.repository.deleteViolation(
        violationId,
        valetAlert.vin,
        valetAlert.connector,
    )
}
