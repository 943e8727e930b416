/*
 * Creates a SharePostUseCase whose postIntentController is resolved from the scope under the
 * module-name qualifier, making the same request as the original-post factory.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.domain.SharePostUseCase

internal class SharePostUseCaseFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> SharePostUseCase {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SharePostUseCase {

        // As a factory definition, each request builds a fresh use case and repeats the lookup.
        return SharePostUseCase(
            postIntentController = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
