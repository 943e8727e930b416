package app.charging3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.LeadRepository
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateLeadUseCase

/**
 * Koin definition bodies picked by [id]; 29 builds the appointment booking's CreateLeadUseCase from
 * the scope's LeadRepository and AppointmentRepository (default IO dispatcher). The parameters are
 * not read.
 */
class DispatchingFunction2(private val id: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (id) {
        29 -> CreateLeadUseCase(
            scope.get(LeadRepository::class, null, null),
            scope.get(AppointmentRepository::class, null, null)
        )
        else -> throw IllegalArgumentException("No definition $id")
    }
}
