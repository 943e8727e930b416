/*
 * Creates FetchNewsFeedUseCase for the factory definition in createLifestyleModule from the VIN
 * getter, the locale getter and a new remote lifestyle repository. All three are resolved from the
 * calling scope under the module's name.
 */
package technology.veltenor.cat.lifestyle.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyle.domain.FetchNewsFeedUseCase
import technology.veltenor.cat.lifestyle.domain.RemoteLifestyleRepository
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.vehicle.domain.GetVinUseCase

internal class FetchNewsFeedUseCaseFactory(
	private val module: NamedModule
) : (Scope, ParametersHolder) -> FetchNewsFeedUseCase {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchNewsFeedUseCase {
		// These arguments are passed by position, so the constructor must take VIN, locale and
		// repository in this order.
		return FetchNewsFeedUseCase(
			scope.get<GetVinUseCase>(named(module.name)),
			scope.get<GetLocaleUseCase>(named(module.name)),
			scope.get<RemoteLifestyleRepository>(named(module.name)),
		)
	}
}
