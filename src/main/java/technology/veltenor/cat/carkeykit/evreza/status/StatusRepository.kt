/*
 * Suspending status lookup for a vin, returning success or failure as a Result.
 */
package technology.veltenor.cat.carkeykit.evreza.status

interface StatusRepository {
    suspend fun getStatus(vin: String): Result<MobileDeviceKeyStatus>
}
