/*
 * Restarts the periodic refresh: the previous job is cancelled first, and a new one running
 * refreshPeriodicallyFlow starts only for an enrolled primary user when shouldContinue accepts the
 * result.
 */
package app.telvatia

import com.daldazo.domain.telvatia.RefreshPeriodicallyTelvaTiaUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun restartPeriodicRefreshJob(
    scope: CoroutineScope,
    useCase: RefreshPeriodicallyTelvaTiaUseCase,
    vehicle: Vehicle,
    result: AsyncResult<*>,
    vin: String
) {
    useCase.job?.cancel()
    if (vehicle.enrollmentStatus == EnrollmentStatus.Completed &&
        vehicle.role == Role.PrimaryUser &&
        useCase.shouldContinue(result)
    ) {
        useCase.job = scope.async {
            // Passing the async's own scope ties the next restart's isActive check to this job.
            refreshPeriodicallyFlow(this, useCase, vin, vehicle)
        }
        useCase.job?.join()
    }
}
