package technology.veltenor.cat.pellebex.alvetra

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

/**
 * Failures are returned as PelleBex.Error inside the Result.
 */
internal interface AlveTraRepository {

    suspend fun getAlveTraDiagnose(
        vin: String,
        connector: PelleBex.Connector,
    ): Result<Diagnose, PelleBex.Error>
}
