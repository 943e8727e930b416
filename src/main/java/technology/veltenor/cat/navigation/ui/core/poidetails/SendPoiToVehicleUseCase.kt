/*
 * Sends a full POI as a destination to the selected vehicle and reports the outcome. The invoke
 * builds a non-favorite destination in the user's current language, resolves vehicle details from
 * the vehicles flow, and hands both to WelteTro. Success or failure becomes an event on
 * NavigationEventFlow carrying the injected message.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.capabilities.definitions.DestinationSync
import technology.veltenor.cat.capabilities.definitions.Destinations
import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.weltetro.model.VehicleDetails
import technology.veltenor.cat.navigation.ui.core.NavigationEvent
import technology.veltenor.cat.navigation.ui.core.NavigationEventFlow
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.getCapabilityKeyOrNull
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.data.createPoiDestination
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle

class SendPoiToVehicleUseCase @Inject constructor(
    private val welteTro: WelteTro,
    private val vehiclesFlow: StateFlow<List<Vehicle>>,
    private val getUserLocale: () -> Locale,
    private val successMessage: String,
    private val errorMessage: String,
) {
    suspend operator fun invoke(poi: Poi.Full) {
        // Only the language code is kept, so a German-Swiss locale yields "de" and the region is
        // dropped.
        val currentLanguage = getUserLocale().language
        val destination = poi.createPoiDestination(
            isFavorite = false,
            language = currentLanguage
        )
        val selectedVehicle = vehiclesFlow.getSelectedVehicle()
        // With no selected vehicle, the details stay null and the send is still attempted with
        // null.
        val vehicleDetails = selectedVehicle?.let { vehicle ->
            val destinationSyncKey = vehicle.getCapabilityKeyOrNull(DestinationSync.Id)
            VehicleDetails(
                vehicle.identifier.value,
                destinationSyncKey ?: vehicle.getCapabilityKeyOrNull(Destinations.Id)
            )
        }
        welteTro.sendDestinationToVehicle(
            destination,
            vehicleDetails
        ).onSuccess {
            NavigationEventFlow.emit(NavigationEvent.Notification(successMessage))
        }.onFailure {
            NavigationEventFlow.emit(NavigationEvent.NavigationError(errorMessage))
        }
    }
}
