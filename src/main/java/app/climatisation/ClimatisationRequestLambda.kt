/*
 * Wraps one pending climatisation service call so it can be run later through a suspend invoke,
 * with variant choosing the service method.
 */
package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl
import com.daldazo.service.http.vehicle.settings.ClimatisationSettingsUpdateRequest

class ClimatisationRequestLambda(
    private val repository: ClimatisationRepositoryImpl,
    private val vehicleId: String,
    private val request: ClimatisationSettingsUpdateRequest,
    private val variant: Int
) {
    suspend fun invoke(): Any? {
        // Only variant 0 starts climatisation; every other value, negative ones included, sends
        // the settings update with the same request.
        return when (variant) {
            0 -> repository.service.startClimatisation(vehicleId, request)
            else -> repository.service.updateClimatisationSettings(vehicleId, request)
        }
    }
}
