/*
 * Dagger module binding UnpairingRepository to UnpairingRepositoryImpl, so code in
 * CarKeyKitComponent can depend on the interface alone.
 */
package technology.cariad.cat.carkeykit.di

import dagger.Binds
import dagger.Module
import technology.cariad.cat.carkeykit.evreza.unpairing.UnpairingRepository
import technology.cariad.cat.carkeykit.evreza.unpairing.UnpairingRepositoryImpl

@Module
internal abstract class UnpairingModule {
    @Binds
    abstract fun bindUnpairingRepository(impl: UnpairingRepositoryImpl): UnpairingRepository
}
