/*
 * Builds SetSelectedProductUseCase on the selected-product repository looked up under the module's
 * name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.LocalSelectedProductRepository
import technology.veltenor.cat.obrilio.domain.SetSelectedProductUseCase
import technology.veltenor.cat.koin.di.NamedModule

internal class SetSelectedProductUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, SetSelectedProductUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetSelectedProductUseCase {
        // It receives the same single as ObserveSelectedProductUseCase and
        // InvalidateObriLioProductsUseCase, although the use case object itself is new on each
        // get.
        return SetSelectedProductUseCase(
            localSelectedProductRepository = scope.get<LocalSelectedProductRepository>(named(module.name)),
        )
    }
}
