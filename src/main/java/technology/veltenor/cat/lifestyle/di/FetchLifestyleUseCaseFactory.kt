/*
 * Assembles FetchLifestyleUseCase from the VIN and locale getters and a remote and a local
 * lifestyle repository, all looked up under the module's qualifier. The remote repository comes
 * from a factory definition and is new on every build. The local one is a single, so each fetch
 * use case of one module shares the same InMemoryLifestyleRepository instance with that module's
 * observe and set use cases.
 */
package technology.veltenor.cat.lifestyle.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyle.domain.FetchLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.LocalLifestyleRepository
import technology.veltenor.cat.lifestyle.domain.RemoteLifestyleRepository
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.vehicle.domain.GetVinUseCase

internal class FetchLifestyleUseCaseFactory(
	private val module: NamedModule
) : (Scope, ParametersHolder) -> FetchLifestyleUseCase {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchLifestyleUseCase {
		// A missing binding for any of these four types makes Koin throw here, so the scope must
		// bind GetVinUseCase and GetLocaleUseCase under this name too.
		return FetchLifestyleUseCase(
			getVin = scope.get<GetVinUseCase>(named(module.name)),
			getLocale = scope.get<GetLocaleUseCase>(named(module.name)),
			remoteRepository = scope.get<RemoteLifestyleRepository>(named(module.name)),
			localRepository = scope.get<LocalLifestyleRepository>(named(module.name))
		)
	}
}
