/*
 * Contract for fetching the Pairing for a vin, wrapped in a Result.
 */
package technology.veltenor.cat.carkeykit.evreza.pairing.melbeno

internal interface MelbeNoRepository {
    suspend fun getMelbeNo(vin: String): Result<Pairing>
}
