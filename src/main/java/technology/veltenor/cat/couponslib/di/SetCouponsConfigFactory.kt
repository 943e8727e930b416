/*
 * A Koin definition function that builds a SetCouponsConfigUseCase writing into the config
 * repository registered under the module's name.
 */
package technology.veltenor.cat.couponslib.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.couponslib.domain.LocalCouponsConfigRepository
import technology.veltenor.cat.couponslib.domain.SetCouponsConfigUseCase
import technology.veltenor.cat.koin.di.NamedModule

internal class SetCouponsConfigFactory(
    private val module: NamedModule,
) : (Scope, ParametersHolder) -> Any {

    /**
     * Shares the singleton repository with the Load and Clear use cases, so config they store is
     * visible to the others. The params are not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val moduleName = module.name
        return SetCouponsConfigUseCase(
            localRepository = scope.get<LocalCouponsConfigRepository>(named(moduleName)),
        )
    }
}
