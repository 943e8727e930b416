/*
 * Dagger module binding CarPairRepository to CarPairRepositoryImpl, so any injection point that
 * asks for the interface receives the implementation.
 */
package technology.cariad.cat.carkeykit.di

import dagger.Binds
import dagger.Module
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.CarPairRepository
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.CarPairRepositoryImpl

@Module
internal abstract class CarPairModule {
    @Binds
    abstract fun bindCarPairRepository(impl: CarPairRepositoryImpl): CarPairRepository
}
