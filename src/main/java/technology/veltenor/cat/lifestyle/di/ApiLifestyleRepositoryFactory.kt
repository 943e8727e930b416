/*
 * Builds the repository that createLifestyleModule registers as a factory, so every resolution
 * gets a new ApiLifestyleRepository around the LifestyleApi bound under the same scope name.
 */
package technology.veltenor.cat.lifestyle.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyle.data.ApiLifestyleRepository
import technology.veltenor.cat.lifestyleapi.data.LifestyleApi

internal class ApiLifestyleRepositoryFactory(
	private val module: NamedModule
) : (Scope, ParametersHolder) -> ApiLifestyleRepository {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApiLifestyleRepository {
		// Koin's get throws if no LifestyleApi is bound under this qualifier.
		return ApiLifestyleRepository(api = scope.get<LifestyleApi>(named(module.name)))
	}
}
