/*
 * Dagger module binding StatusRepository to StatusRepositoryImpl. Dagger matches bindings by type,
 * so the name bindMdkStatusRepository has no effect.
 */
package technology.cariad.cat.carkeykit.di

import dagger.Binds
import dagger.Module
import technology.veltenor.cat.carkeykit.evreza.status.StatusRepository
import technology.veltenor.cat.carkeykit.evreza.status.StatusRepositoryImpl

@Module
internal abstract class MdkStatusModule {
    @Binds
    abstract fun bindMdkStatusRepository(impl: StatusRepositoryImpl): StatusRepository
}
