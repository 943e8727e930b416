/*
 * Builds ObserveSelectedProductUseCase around the selected-product repository looked up under the
 * module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.LocalSelectedProductRepository
import technology.veltenor.cat.obrilio.domain.ObserveSelectedProductUseCase
import technology.veltenor.cat.koin.di.NamedModule

/**
 * Shares the single LocalSelectedProductRepository with SetSelectedProductUseCase and
 * InvalidateObriLioProductsUseCase of the same scope.
 */
internal class ObserveSelectedProductUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, ObserveSelectedProductUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveSelectedProductUseCase {
        // That single comes from InMemorySelectedProductRepositoryFactory, which resolves nothing.
        // This use case therefore needs no binding beyond createObriLioModule's own.
        return ObserveSelectedProductUseCase(
            localSelectedProductRepository = scope.get<LocalSelectedProductRepository>(named(module.name)),
        )
    }
}
