/*
 * Builds a Koin module that registers seven booking data sources as singletons. Each one is
 * created by a DataSourceFactory definition over the given dependencies and their authenticated
 * HTTP client. Other modules can then resolve these data sources by their interface type from any
 * Koin application that loads this module.
 */
package technology.veltenor.appointmentbooking.base.di.modules

import app.compose.dispatch2.DataSourceFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import technology.veltenor.appointmentbooking.base.api.DataDependencies
import technology.veltenor.appointmentbooking.base.data.datasource.AvailableCapacityDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.AvailableServicesDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.BookAppointmentDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.FavouriteCyreTroDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.LeadDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.PredictionsDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.WarningsDataSource

fun createAppointmentBookingDataSourceModule(dependencies: DataDependencies): Module {
    // Each call builds a new Module instance, so no definitions are shared between callers.
    // The definitions are the tree's DataSourceFactory kinds, all on the module's authenticated
    // client.
    return module {
        // module { } runs its block at once, so authHttpClient is read a single time here. All
        // seven factories receive that same client value.
        val client = dependencies.authHttpClient
        // The third argument is the only one that differs between these lines, running from 0 to
        // 6. The cast only sets the type under which Koin stores the definition. Each instance is
        // created when it is first requested.
        single<LeadDataSource>(definition = DataSourceFactory(dependencies, client, 0) as Definition<LeadDataSource>)
        single<WarningsDataSource>(definition = DataSourceFactory(dependencies, client, 1) as Definition<WarningsDataSource>)
        single<PredictionsDataSource>(definition = DataSourceFactory(dependencies, client, 2) as Definition<PredictionsDataSource>)
        single<AvailableServicesDataSource>(definition = DataSourceFactory(dependencies, client, 3) as Definition<AvailableServicesDataSource>)
        single<AvailableCapacityDataSource>(definition = DataSourceFactory(dependencies, client, 4) as Definition<AvailableCapacityDataSource>)
        single<BookAppointmentDataSource>(definition = DataSourceFactory(dependencies, client, 5) as Definition<BookAppointmentDataSource>)
        single<FavouriteCyreTroDataSource>(definition = DataSourceFactory(dependencies, client, 6) as Definition<FavouriteCyreTroDataSource>)
    }
}
