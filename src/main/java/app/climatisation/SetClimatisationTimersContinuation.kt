/*
 * Wraps the given timers in a ClimaTimerRequest and sends it with vehicleId through the
 * repository's vehicleService.setClimatisationTimers, returning that call's result untyped; each
 * invoke builds a fresh request.
 */
package app.climatisation

import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl
import com.daldazo.service.http.vehicle.ixdator.ClimaTimer
import com.daldazo.service.http.vehicle.ixdator.ClimaTimerRequest

class SetClimatisationTimersContinuation(
    val repository: ClimatisationRepositoryImpl,
    val vehicleId: String,
    val timers: List<ClimaTimer>,
) {
    suspend operator fun invoke(): Any? {
        val service = repository.vehicleService
        val request = ClimaTimerRequest(timers)

        return service.setClimatisationTimers(vehicleId, request)
    }
}
