/*
 * Wraps one preferred charge mode change as a callable object: invoking it passes the stored mode,
 * together with the charging object's vin, connector and actionsDelegate, to that object's
 * repository.
 */
package technology.veltenor.cat.pellebex.charging

internal class SetPreferredChargeModeLambda(
    private val charging: Charging,
    private val mode: ElreFen.Mode
) {
    suspend operator fun invoke() =
        charging.repository.setPreferredChargeMode(
            preferredChargeMode = mode,
            vin = charging.vin,
            connector = charging.connector,
            actionsDelegate = charging.actionsDelegate
        )
}
