/*
 * Builds one of seven data source implementations, chosen by the integer kind fixed at
 * construction. As a Function2 over a Koin Scope and ParametersHolder, it can serve as a
 * definition lambda. Both arguments are ignored, so every call builds a new object from the same
 * dependencies and client. Each source gets the vehicle lookup, the base URL and the shared
 * HttpClient; the predictions and warnings sources also get the language tag.
 */
package app.compose.dispatch2

import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.appointmentbooking.base.api.DataDependencies
import technology.veltenor.appointmentbooking.base.data.datasource.AvailableCapacityDataSourceImp
import technology.veltenor.appointmentbooking.base.data.datasource.AvailableServicesDataSourceImp
import technology.veltenor.appointmentbooking.base.data.datasource.BookAppointmentDataSourceImp
import technology.veltenor.appointmentbooking.base.data.datasource.FavouriteCyreTroDataSourceImp
import technology.veltenor.appointmentbooking.base.data.datasource.LeadDataSourceImp
import technology.veltenor.appointmentbooking.base.data.datasource.PredictionsDataSourceImp
import technology.veltenor.appointmentbooking.base.data.datasource.WarningsDataSourceImp

/**
 * The kind values map as follows: 0 is lead, 1 warnings, 2 predictions, 3 available services, 4
 * available capacity, 5 book appointment, and anything else the favourite source.
 */
class DataSourceFactory(private val dependencies: DataDependencies, private val client: HttpClient, private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Any kind outside 0 to 5, including negative values such as -1, falls through to the
     * favourite source rather than failing.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        when (kind) {
            5 -> BookAppointmentDataSourceImp(dependencies.getVinVehicle, dependencies.baseURL, client)
            4 -> AvailableCapacityDataSourceImp(dependencies.getVinVehicle, dependencies.baseURL, client)
            3 -> AvailableServicesDataSourceImp(dependencies.getVinVehicle, dependencies.baseURL, client)
            2 -> PredictionsDataSourceImp(dependencies.getVinVehicle, dependencies.baseURL, client, dependencies.languageTag)
            1 -> WarningsDataSourceImp(dependencies.getVinVehicle, dependencies.baseURL, client, dependencies.languageTag)
            0 -> LeadDataSourceImp(dependencies.getVinVehicle, dependencies.baseURL, client)
            else -> FavouriteCyreTroDataSourceImp(dependencies.getVinVehicle, dependencies.baseURL, client)
        }
}
