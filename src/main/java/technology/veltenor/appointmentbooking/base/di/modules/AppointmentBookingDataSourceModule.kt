package technology.veltenor.appointmentbooking.base.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import technology.veltenor.appointmentbooking.base.api.DataDependencies

fun createAppointmentBookingDataSourceModule(dependencies: DataDependencies): Module {
    // Each call builds a new Module instance, so no definitions are shared between callers.
    return module {

    }
}
