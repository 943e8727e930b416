/*
 * Builds SetVinForObriLioUseCase from the invalidation use case and the VIN repository, both
 * resolved under the module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.InvalidateObriLioUseCase
import technology.veltenor.cat.obrilio.domain.SetVinForObriLioUseCase
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.vehicle.domain.LocalVinRepository

internal class SetVinForObriLioUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, SetVinForObriLioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetVinForObriLioUseCase {
        // LocalVinRepository isn't bound in createObriLioModule. InvalidateObriLioUseCase is a
        // factory, so this use case gets a fresh one each time it is built.
        return SetVinForObriLioUseCase(
            invalidateObriLio = scope.get<InvalidateObriLioUseCase>(named(module.name)),
            vinRepository = scope.get<LocalVinRepository>(named(module.name)),
        )
    }
}
