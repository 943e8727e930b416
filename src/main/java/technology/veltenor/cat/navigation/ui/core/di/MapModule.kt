/*
 * Provides the map-related singletons: the map state mapper built from configuration and price
 * formatting, the device location provider, the map controller and an in-memory store for the map
 * position. The controller and the position store get their starting values when they are first
 * created. Later changes to their inputs do not rebuild them.
 */
package technology.veltenor.cat.navigation.ui.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.domain.BoundingBox
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.InMemoryStorage
import technology.veltenor.cat.navigation.ui.core.data.MapPositionState
import technology.veltenor.cat.navigation.ui.core.data.MapPositionStateInMemoryDataSource
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProviderImpl
import technology.veltenor.cat.navigation.ui.core.map.MapController
import technology.veltenor.cat.navigation.ui.core.map.MapControllerImpl
import technology.veltenor.cat.navigation.ui.core.map.MapStateMapper
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter

@Module
internal object MapModule {

    @Provides
    @Singleton
    fun provideMapStateMapper(
        priceFormatter: PriceFormatter,
        configuration: NavigationTabConfiguration,
    ) = MapStateMapper(
        priceFormatter = priceFormatter,
        navigationFeatures = configuration.navigationFeatures,
        poiDetailsStrings = configuration.navigationResources.poiDetailsResources.strings,
        brand = configuration.brand,
        market = configuration.market
    )

    /**
     * Location work is given Dispatchers.IO as its dispatcher.
     */
    @Provides
    @Singleton
    fun provideDeviceLocationProvider(
        context: Context,
    ): DeviceLocationProvider = DeviceLocationProviderImpl(
        context = context,
        dispatcher = Dispatchers.IO,
    )

    /**
     * The start coordinate is taken once, when the singleton is first created, from the selected
     * vehicle in the flow. It is null when no vehicle is selected or the vehicle has no position,
     * and later vehicle updates do not change what was passed to the controller.
     */
    @Provides
    @Singleton
    fun provideMapController(vehicleFlow: StateFlow<List<Vehicle>>): MapController {
        val coordinate = vehicleFlow.getSelectedVehicle()?.position?.coordinate
        return MapControllerImpl(coordinate)
    }

    /**
     * Until something stores a position, readers see a center of 0.0, 0.0 and a bounding box whose
     * southwest and northeast corners are that same point, so its area is zero.
     */
    @Provides
    @Singleton
    fun provideMapPositionStateInMemoryDataSource()
            : MapPositionStateInMemoryDataSource {
        val coordinate = Coordinate(latitude = 0.0, longitude = 0.0)
        val initialMapState = MapPositionState(
            center = coordinate,
            boundingBox = BoundingBox(
                southwest = coordinate,
                northeast = coordinate
            ),
        )
        return MapPositionStateInMemoryDataSource(InMemoryStorage(initialMapState))
    }
}
