package app.antitheft

import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlert

// Deletes the alert history of the vehicle through the repository
internal class DeleteHistorySuspendLambda(
    private val alert: AntiTheftAlert
) {
    /**
     * Passes the alert's vin and connector; the repository's result is returned unchanged.
     */
    suspend operator fun invoke(): Any? {
        return alert.repository.deleteHistory(alert.vin, alert.connector)
    }
}
