/*
 * Builds a Koin module of singleton repository implementations, each registered under its domain
 * interface. Two of them take no injected dependency. Each of the other seven gets one constructor
 * argument, resolved with get() from the Koin application that loads this module. That argument's
 * type must therefore be registered in the same application, for example by the data source
 * module. Because every entry is a single, one instance per interface is shared for as long as
 * that application lives.
 */
package technology.veltenor.appointmentbooking.base.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.data.repository.AppointmentRepositoryImp
import technology.veltenor.appointmentbooking.base.data.repository.AvailableServicesRepositoryImp
import technology.veltenor.appointmentbooking.base.data.repository.BookAppointmentRepositoryImp
import technology.veltenor.appointmentbooking.base.data.repository.CapacityRepositoryImp
import technology.veltenor.appointmentbooking.base.data.repository.ConfigRepositoryImp
import technology.veltenor.appointmentbooking.base.data.repository.CyreTroRepositoryImp
import technology.veltenor.appointmentbooking.base.data.repository.LeadRepositoryImp
import technology.veltenor.appointmentbooking.base.data.repository.PredictionsRepositoryImp
import technology.veltenor.appointmentbooking.base.data.repository.WarningsRepositoryImp
import technology.veltenor.appointmentbooking.base.domain.model.Config
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.AvailableServicesRepository
import technology.veltenor.appointmentbooking.base.domain.repository.BookAppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.CapacityRepository
import technology.veltenor.appointmentbooking.base.domain.repository.ConfigRepository
import technology.veltenor.appointmentbooking.base.domain.repository.CyreTroRepository
import technology.veltenor.appointmentbooking.base.domain.repository.LeadRepository
import technology.veltenor.appointmentbooking.base.domain.repository.PredictionsRepository
import technology.veltenor.appointmentbooking.base.domain.repository.WarningsRepository

/**
 * The repositories of the booking flow, each on the data source the data source module registers.
 * The config starts with the given module version and vehicle kind; the current appointment starts
 * empty.
 */
internal fun createAppointmentBookingRepositoryModuleModule(
    moduleVersion: ModuleVersion,
    electricVehicle: Boolean,
): Module {
    // Each call returns a new module. moduleVersion and electricVehicle are captured now and used
    // once the config is first resolved.
    return module {
        single<ConfigRepository> {
            // This runs only when ConfigRepository is first requested. Every later lookup returns
            // the same instance with this Config.
            ConfigRepositoryImp(Config(moduleVersion = moduleVersion, electricVehicle = electricVehicle))
        }
        // This needs no get(), so it resolves even when no data source module is loaded.
        single<AppointmentRepository> { AppointmentRepositoryImp() }
        // get() infers the type it requests from the constructor parameter. If nothing of that
        // type is registered, Koin throws when this repository is first requested, not when the
        // module is loaded.
        single<LeadRepository> { LeadRepositoryImp(get()) }
        single<WarningsRepository> { WarningsRepositoryImp(get()) }
        single<PredictionsRepository> { PredictionsRepositoryImp(get()) }
        single<AvailableServicesRepository> { AvailableServicesRepositoryImp(get()) }
        single<CapacityRepository> { CapacityRepositoryImp(get()) }
        single<BookAppointmentRepository> { BookAppointmentRepositoryImp(get()) }
        single<CyreTroRepository> { CyreTroRepositoryImp(get()) }
    }
}
