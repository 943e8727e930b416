package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.data.ApiObriLioRepository
import technology.veltenor.cat.inappshopapi.data.ObriLioApi
import technology.veltenor.cat.koin.di.NamedModule

/**
 * Only ObriLioApi comes from the graph. This factory runs once per scope because the module
 * binds its result as a single.
 */
internal class ApiObriLioRepositoryFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, ApiObriLioRepository> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApiObriLioRepository {
        return ApiObriLioRepository(
            obriLioApi = scope.get<ObriLioApi>(named(module.name)),
        )
    }
}
