package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.GetProductByProductSelectionUseCase
import technology.veltenor.cat.obrilio.domain.LoadObriLioUseCase
import technology.veltenor.cat.koin.di.NamedModule

/**
 * Depends only on LoadObriLioUseCase, which is itself a factory, so each get here also builds a
 * new LoadObriLioUseCase.
 */
internal class GetProductByProductSelectionUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, GetProductByProductSelectionUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetProductByProductSelectionUseCase {
        return GetProductByProductSelectionUseCase(
            loadObriLio = scope.get<LoadObriLioUseCase>(named(module.name)),
        )
    }
}
