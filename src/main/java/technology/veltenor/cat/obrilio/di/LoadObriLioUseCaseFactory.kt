package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.LoadObriLioUseCase
import technology.veltenor.cat.obrilio.domain.LocalObriLioRepository
import technology.veltenor.cat.koin.di.NamedModule

/**
 * Needs only LocalObriLioRepository. Several other use cases depend on this one, so a missing
 * binding for that repository breaks them all.
 */
internal class LoadObriLioUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, LoadObriLioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadObriLioUseCase {
        return LoadObriLioUseCase(
            localRepository = scope.get<LocalObriLioRepository>(named(module.name)),
        )
    }
}
