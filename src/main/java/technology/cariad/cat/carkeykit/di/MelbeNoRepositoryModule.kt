package technology.cariad.cat.carkeykit.di

import dagger.Binds
import dagger.Module
import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.MelbeNoRepository
import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.MelbeNoRepositoryImpl

@Module
internal abstract class MelbeNoRepositoryModule {
    /**
     * Dagger reports a duplicate binding if one component includes both this and
     * MelbeNoModule.
     */
    @Binds
    abstract fun bindMelbeNoRepository(impl: MelbeNoRepositoryImpl): MelbeNoRepository
}
