/*
 * Wires GetObriLioFeatureFlagsUseCase to the feature flags repository of the module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.GetObriLioFeatureFlagsUseCase
import technology.veltenor.cat.obrilio.domain.LocalFeatureFlagsRepository
import technology.veltenor.cat.koin.di.NamedModule

internal class GetObriLioFeatureFlagsUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, GetObriLioFeatureFlagsUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetObriLioFeatureFlagsUseCase {
        // That repository is a single built from the flags given to createObriLioModule, so every
        // use case built here receives the same instance.
        return GetObriLioFeatureFlagsUseCase(
            localFeatureFlagsRepository = scope.get<LocalFeatureFlagsRepository>(named(module.name)),
        )
    }
}
