package technology.veltenor.appointmentbooking.base.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import technology.veltenor.appointmentbooking.base.api.ModuleVersion

internal fun createAppointmentBookingRepositoryModuleModule(
    moduleVersion: ModuleVersion,
    electricVehicle: Boolean,
): Module {
    return module {
        single<VehicleRepository> {
            // This when is exhaustive, so adding a ModuleVersion fails compilation until it is
            // mapped here. The electricVehicle flag reaches only V2.
            when (moduleVersion) {
                ModuleVersion.V1 -> VehicleRepositoryV1(
                    clock = get(),
                )

                ModuleVersion.V2 -> VehicleRepositoryV2(
                    sessionService = get(),
                    clock = get(),
                    electricVehicle = electricVehicle,
                )
            }
        }
    }
}
