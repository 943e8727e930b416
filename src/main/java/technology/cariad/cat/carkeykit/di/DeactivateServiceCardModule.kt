/*
 * Dagger module binding DeactivateServiceCardRepository to DeactivateServiceCardRepositoryImpl.
 * @Binds only aliases the type, so the implementation needs its own binding, such as an @Inject
 * constructor.
 */
package technology.cariad.cat.carkeykit.di

import dagger.Binds
import dagger.Module
import technology.cariad.cat.carkeykit.servicecard.deactivate.DeactivateServiceCardRepository
import technology.cariad.cat.carkeykit.servicecard.deactivate.DeactivateServiceCardRepositoryImpl

@Module
internal abstract class DeactivateServiceCardModule {
    @Binds
    abstract fun bindServiceCardRepository(impl: DeactivateServiceCardRepositoryImpl): DeactivateServiceCardRepository
}
