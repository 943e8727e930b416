/*
 * Produces an OpenOriginalPostUseCase from one postIntentController, resolved in the scope under
 * the module-name qualifier.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.domain.OpenOriginalPostUseCase

internal class OpenOriginalPostUseCaseFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> OpenOriginalPostUseCase {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): OpenOriginalPostUseCase {

        // The module registers a PostIntentController definition that builds an
        // AndroidPostIntentController, so that binding can satisfy this request when the types
        // match.
        return OpenOriginalPostUseCase(
            postIntentController = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
