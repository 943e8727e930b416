/*
 * Dagger module binding VehicleIdentifierRepository to VehicleIdentifierRepositoryImpl. To swap
 * the implementation, change the parameter type of this abstract method.
 */
package technology.cariad.cat.carkeykit.di

import dagger.Binds
import dagger.Module
import technology.veltenor.cat.carkeykit.evreza.vehicleIdentifier.VehicleIdentifierRepository
import technology.veltenor.cat.carkeykit.evreza.vehicleIdentifier.VehicleIdentifierRepositoryImpl

@Module
internal abstract class VehicleIdentifierRepositoryModule {
    @Binds
    abstract fun bindVehicleIdentifierRepository(impl: VehicleIdentifierRepositoryImpl): VehicleIdentifierRepository
}
