/*
 * Dagger module binding IsSupportedRepository to IsSupportedRepositoryImpl, which backs the
 * isSupportedRepository() provision method that CarKeyKitComponent exposes.
 */
package technology.cariad.cat.carkeykit.di

import dagger.Binds
import dagger.Module
import technology.cariad.cat.carkeykit.evreza.supported.IsSupportedRepository
import technology.cariad.cat.carkeykit.evreza.supported.IsSupportedRepositoryImpl

@Module
internal abstract class IsSupportedRepositoryModule {
    @Binds
    abstract fun bindIsSupportedRepository(impl: IsSupportedRepositoryImpl): IsSupportedRepository
}
