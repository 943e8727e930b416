/*
 * Declares per-VIN lookups of an EvreZa id, a signer and a vehicle identifier, each reporting
 * failure through Result.
 */
package technology.cariad.cat.carkeykit.evreza.keyusage

import technology.veltenor.cat.rccutility.signer.Signer
import technology.veltenor.cat.carkeykit.evreza.keyusage.VehicleIdentifier

internal interface KeyUsageRepository {
    suspend fun getEvreZaId(vin: String): Result<String>
    suspend fun getSigner(vin: String): Result<Signer>
    suspend fun getVehicleIdentifier(vin: String): Result<VehicleIdentifier>
}
