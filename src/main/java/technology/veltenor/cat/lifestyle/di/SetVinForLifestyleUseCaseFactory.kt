/*
 * Builds SetVinForLifestyleUseCase from the module's single local lifestyle repository and a
 * LocalVinRepository taken from the calling scope under the same name.
 */
package technology.veltenor.cat.lifestyle.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyle.domain.LocalLifestyleRepository
import technology.veltenor.cat.lifestyle.domain.SetVinForLifestyleUseCase
import technology.veltenor.cat.vehicle.domain.LocalVinRepository

internal class SetVinForLifestyleUseCaseFactory(
	private val module: NamedModule
) : (Scope, ParametersHolder) -> SetVinForLifestyleUseCase {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetVinForLifestyleUseCase {
		// createLifestyleModule does not bind LocalVinRepository, so another module must provide
		// it under this qualifier, or resolution fails here.
		return SetVinForLifestyleUseCase(
			localLifestyleRepository = scope.get<LocalLifestyleRepository>(named(module.name)),
			vinRepository = scope.get<LocalVinRepository>(named(module.name)),
		)
	}
}
