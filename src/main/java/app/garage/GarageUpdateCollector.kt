/*
 * Turns emissions from several flows into calls on a shared GarageUpdateDaemon. Each class is a
 * stateless FlowCollector holding only the daemon; the emitted value just decides which daemon
 * methods run and which VIN is passed.
 */
package app.garage

import com.daldazo.daemons.vehicle.GarageUpdateDaemon
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector

private class GarageUpdateCollector(
    private val garageUpdateDaemon: GarageUpdateDaemon,
) : FlowCollector<Vehicle> {
    override suspend fun emit(value: Vehicle) {
        // A Completed vehicle triggers the enrollment reset first, then the selection; any other
        // status only sets the selection.
        if (value.enrollmentStatus == EnrollmentStatus.Completed) {
            garageUpdateDaemon.resetEnrollmentUseCase()
        }
        garageUpdateDaemon.setSelectedVehicleUseCase(value.vin)
    }
}

private class GarageUpdateCollector3(
    private val garageUpdateDaemon: GarageUpdateDaemon,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = garageUpdateDaemon.resetEnrollmentUseCase()
}

private class GarageUpdateCollector4(
    private val garageUpdateDaemon: GarageUpdateDaemon,
) : FlowCollector<AsyncResult<List<Vehicle>>> {
    override suspend fun emit(value: AsyncResult<List<Vehicle>>) {
        // A null list makes this false, so only a default result holding an empty list clears the
        // selection and then resets enrollment.
        if (value.isDefault && value.value?.isEmpty() == true) {
            garageUpdateDaemon.setSelectedVehicleUseCase(null)
            garageUpdateDaemon.resetEnrollmentUseCase()
        }
    }
}

private class GarageUpdateCollector2(
    private val garageUpdateDaemon: GarageUpdateDaemon,
) : FlowCollector<Vehicle> {
    override suspend fun emit(value: Vehicle) = garageUpdateDaemon.setSelectedVehicleUseCase(value.vin)
}

private class BooleanGarageUpdateCollector(
    private val garageUpdateDaemon: GarageUpdateDaemon,
) : FlowCollector<Boolean> {
    /**
     * The Boolean is ignored; true and false both start an update.
     */
    override suspend fun emit(value: Boolean) = garageUpdateDaemon.updateGarageUseCase()
}

private class UnitGarageUpdateCollector(
    private val garageUpdateDaemon: GarageUpdateDaemon,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = garageUpdateDaemon.updateGarageUseCase()
}
