/*
 * Builds SetLocaleForLifestyleUseCase from the module's single local lifestyle repository and a
 * LocaleRepository resolved under the same scope name.
 */
package technology.veltenor.cat.lifestyle.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyle.domain.LocalLifestyleRepository
import technology.veltenor.cat.lifestyle.domain.SetLocaleForLifestyleUseCase
import technology.cariad.cat.locale.domain.LocaleRepository

internal class SetLocaleForLifestyleUseCaseFactory(
	private val module: NamedModule
) : (Scope, ParametersHolder) -> SetLocaleForLifestyleUseCase {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetLocaleForLifestyleUseCase {
		// LocaleRepository is not defined in createLifestyleModule, so another module must bind it
		// under this qualifier, or Koin's get throws.
		return SetLocaleForLifestyleUseCase(
			localLifestyleRepository = scope.get<LocalLifestyleRepository>(named(module.name)),
			localeRepository = scope.get<LocaleRepository>(named(module.name)),
		)
	}
}
