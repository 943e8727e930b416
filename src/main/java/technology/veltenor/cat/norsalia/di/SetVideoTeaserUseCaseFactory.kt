/*
 * Builds SetVideoTeaserUseCase, registered through namedFactory in createNorsaLiaModule, around
 * the video teaser store.
 */
package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.norsalia.domain.LocalVideoTeaserRepository
import technology.veltenor.cat.norsalia.domain.SetVideoTeaserUseCase

internal class SetVideoTeaserUseCaseFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> SetVideoTeaserUseCase {

    override fun invoke(scope: Scope, ps: ParametersHolder): SetVideoTeaserUseCase {

        // This uses the same namedSingle registration that LoadVideoTeaserUseCaseFactory resolves,
        // and no other dependency or resolution parameter is used.
        val repository: LocalVideoTeaserRepository = scope.get(named(module.name))

        return SetVideoTeaserUseCase(
            localVideoTeaserRepository = repository
        )
    }
}
