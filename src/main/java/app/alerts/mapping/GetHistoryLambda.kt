/*
 * Binds an alert so that calling the instance asks its repository for the history, returned
 * untyped as Any?.
 */
package app.alerts.mapping

import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlert

class GetHistoryLambda(
    private val valetAlert: ValetAlert,
) {
    suspend operator fun invoke(): Any? = valetAlert.repository.getHistory(
        valetAlert.vin,
        valetAlert.connector,
    )
}
