/*
 * Wraps the NavigateUseCase bound under the namedModule.name qualifier in a new
 * LaunchVideoTeaserUseCase, once per call.
 */
package technology.veltenor.cat.tabteaserui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.tabteaserui.domain.LaunchVideoTeaserUseCase

internal class LaunchVideoTeaserUseCaseFactory(
    val namedModule: NamedModule
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Declaring LaunchVideoTeaserUseCase instead of Any as the return type lets the module's
     * factory definition take the result without a cast.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): LaunchVideoTeaserUseCase {
        val nuc: NavigateUseCase = scope.get(named(namedModule.name))
        return LaunchVideoTeaserUseCase(nuc)
    }
}
