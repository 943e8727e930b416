package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationsapi.data.NorsaLiaApi
import technology.veltenor.cat.norsalia.data.ApiTeaserRepository
import technology.veltenor.cat.norsalia.domain.RemoteTeaserRepository

internal class ApiTeaserRepositoryFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> RemoteTeaserRepository {

    override fun invoke(scope: Scope, ps: ParametersHolder): RemoteTeaserRepository {

        // NorsaLiaApi is expected under the scope name as well, so each named scope resolves its
        // own API binding.
        val api: NorsaLiaApi = scope.get(named(module.name))
        return ApiTeaserRepository(api)
    }
}
