/*
 * Dagger module binding KeyUsageRepository to KeyUsageRepositoryImpl, so classes inside
 * CarKeyKitComponent can inject the interface instead of the concrete class.
 */
package technology.cariad.cat.carkeykit.di

import dagger.Binds
import dagger.Module
import technology.cariad.cat.carkeykit.evreza.keyusage.KeyUsageRepository
import technology.cariad.cat.carkeykit.evreza.keyusage.KeyUsageRepositoryImpl

@Module
internal abstract class KeyUsageRepositoryModule {
    @Binds
    abstract fun bindKeyUsageRepository(impl: KeyUsageRepositoryImpl): KeyUsageRepository
}
