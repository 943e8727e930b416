/*
 * Supplies FetchElliOverviewUseCase to its factory definition in createLifestyleModule. It takes
 * the VIN getter, locale getter and remote repository from the calling scope under the module's
 * name. Because the definition is a factory, each injection runs invoke again and gets new
 * instances.
 */
package technology.veltenor.cat.lifestyle.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyle.domain.FetchElliOverviewUseCase
import technology.veltenor.cat.lifestyle.domain.RemoteLifestyleRepository
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.vehicle.domain.GetVinUseCase

internal class FetchElliOverviewUseCaseFactory(
	private val module: NamedModule
) : (Scope, ParametersHolder) -> FetchElliOverviewUseCase {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchElliOverviewUseCase {
		// The arguments are positional, so their order must match the constructor: VIN use case,
		// then locale use case, then repository.
		return FetchElliOverviewUseCase(
			scope.get<GetVinUseCase>(named(module.name)),
			scope.get<GetLocaleUseCase>(named(module.name)),
			scope.get<RemoteLifestyleRepository>(named(module.name)),
		)
	}
}
