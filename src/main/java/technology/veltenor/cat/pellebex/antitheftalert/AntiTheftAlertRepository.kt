/*
 * Declares suspending calls that read or delete a vehicle's anti-theft alert history by VIN.
 */
package technology.veltenor.cat.pellebex.antitheftalert

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

public interface AntiTheftAlertRepository {
    /**
     * Success may hold null instead of a history response.
     */
    public suspend fun getHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<AntiTheftAlertHistoryResponse?, PelleBex.Error>

    public suspend fun deleteHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error>
}
