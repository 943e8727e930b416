/*
 * Maps the repository interface to the Google implementation without a factory body, so Dagger
 * must be able to build GoogleEvreZaFrameworkRepository itself, through an injectable constructor
 * or another binding.
 */
package technology.cariad.cat.carkeykit.oem.google.di

import dagger.Binds
import dagger.Module
import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.cariad.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository

@Module
internal abstract class GoogleEvreZaFrameworkRepositoryModule {

    /**
     * Wherever DigitalKeyFrameworkRepository is injected, Dagger supplies
     * GoogleEvreZaFrameworkRepository.
     */
    @Binds
    abstract fun bindEvreZaFrameworkRepository(
        impl: GoogleEvreZaFrameworkRepository
    ): DigitalKeyFrameworkRepository
}
