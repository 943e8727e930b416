package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl
import com.daldazo.service.http.vehicle.galsatro.StopAuxiliaryHeatingRequest

class StopGalsaTroLambda(
    private val repository: ClimatisationRepositoryImpl,
    private val vehicleId: String,
    private val request: StopAuxiliaryHeatingRequest,
    private val variant: Int
) {
    /**
     * Every variant sends the same stopGalsaTro call with the stored vehicle id and request.
     */
    suspend fun invoke(): Any? {
        return when (variant) {
            0 -> repository.service.stopGalsaTro(vehicleId, request)
            else -> repository.service.stopGalsaTro(vehicleId, request)
        }
    }
}
