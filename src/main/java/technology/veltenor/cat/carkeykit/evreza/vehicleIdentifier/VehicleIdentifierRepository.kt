package technology.veltenor.cat.carkeykit.evreza.vehicleIdentifier

/**
 * Repository for obtaining the vehicle identifier from the backend.
 */
internal interface VehicleIdentifierRepository {

    /**
     * Fetches the vehicle identifier for the given VIN.
     */
    suspend fun getVehicleIdentifier(vin: String): Result<VehicleIdentifier>
}
