/*
 * Binds an alert so that calling the instance asks its repository to delete that alert's history.
 */
package app.alerts.mapping

import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlert

class DeleteHistoryLambda(
    private val valetAlert: ValetAlert,
) {
    suspend operator fun invoke(): Any? = valetAlert.repository.deleteHistory(
        valetAlert.vin,
        valetAlert.connector,
    )
}
