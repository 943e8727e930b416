/*
 * A Koin definition function that builds a LoadCouponsFeatureFlagsUseCase on top of the flags
 * repository registered under the module's name.
 */
package technology.veltenor.cat.couponslib.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.couponslib.domain.LoadCouponsFeatureFlagsUseCase
import technology.veltenor.cat.couponslib.domain.LocalFeatureFlagsRepository
import technology.veltenor.cat.koin.di.NamedModule

internal class LoadCouponsFeatureFlagsFactory(
    private val module: NamedModule,
) : (Scope, ParametersHolder) -> Any {

    /**
     * Resolves LocalFeatureFlagsRepository with the named(module.name) qualifier, so it gets the
     * flags passed to createCouponsLibModule for that same scope string. The params are not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val moduleName = module.name
        return LoadCouponsFeatureFlagsUseCase(
            localFeatureFlagsRepository = scope.get<LocalFeatureFlagsRepository>(named(moduleName)),
        )
    }
}
