/*
 * Wires ObserveLifestyleUseCase to the module's local lifestyle repository, the VIN and locale
 * observers, and a fetch use case. Each comes from the calling scope under the module's qualifier.
 */
package technology.veltenor.cat.lifestyle.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyle.domain.FetchLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.LocalLifestyleRepository
import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase

internal class ObserveLifestyleUseCaseFactory(
	private val module: NamedModule
) : (Scope, ParametersHolder) -> ObserveLifestyleUseCase {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveLifestyleUseCase {
		// fetchLifestyle is itself built by FetchLifestyleUseCaseFactory, so this also creates a
		// new FetchLifestyleUseCase and remote repository. The local repository passed here is the
		// same single instance held inside that fetch use case.
		return ObserveLifestyleUseCase(
			localLifestyleRepository = scope.get<LocalLifestyleRepository>(named(module.name)),
			observeVin = scope.get<ObserveVinUseCase>(named(module.name)),
			observeLocale = scope.get<ObserveLocaleUseCase>(named(module.name)),
			fetchLifestyle = scope.get<FetchLifestyleUseCase>(named(module.name)),
		)
	}
}
