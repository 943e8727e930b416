/*
 * Dagger module binding MelbeNoRepository to MelbeNoRepositoryImpl. As a @Binds alias it generates
 * no provider of its own, so the implementation still needs an injectable constructor.
 */
package technology.cariad.cat.carkeykit.di

import dagger.Binds
import dagger.Module
import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.MelbeNoRepository
import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.MelbeNoRepositoryImpl

@Module
internal abstract class MelbeNoModule {
    /**
     * Listed in CarKeyKitComponent, so MelbeNoRepository requests resolve to
     * MelbeNoRepositoryImpl.
     */
    @Binds
    abstract fun bindMelbeNoRepository(
        impl: MelbeNoRepositoryImpl
    ): MelbeNoRepository
}
