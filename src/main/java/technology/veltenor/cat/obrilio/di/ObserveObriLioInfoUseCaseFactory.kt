/*
 * Assembles ObserveObriLioInfoUseCase from four use cases resolved under the module's name: the
 * product observer, the seen-products observer, the coupons library's feature-flag loader and this
 * module's own flag getter.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.couponslib.domain.LoadCouponsFeatureFlagsUseCase
import technology.veltenor.cat.obrilio.domain.GetObriLioFeatureFlagsUseCase
import technology.veltenor.cat.obrilio.domain.ObserveObriLioInfoUseCase
import technology.veltenor.cat.obrilio.domain.ObserveObriLioUseCase
import technology.veltenor.cat.obrilio.domain.ObserveSeenProductsUseCase
import technology.veltenor.cat.koin.di.NamedModule

internal class ObserveObriLioInfoUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, ObserveObriLioInfoUseCase> {

    /**
     * Building this resolves ObserveObriLioUseCase, and with it the whole fetch chain down to
     * the remote repository.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveObriLioInfoUseCase {
        // LoadCouponsFeatureFlagsUseCase is not bound by createObriLioModule, so the coupons
        // bindings must be registered under the same name. Seen products add the
        // LocalSeenProductsRepository single and an ObserveVinUseCase to what this needs.
        return ObserveObriLioInfoUseCase(
            observeObriLio = scope.get<ObserveObriLioUseCase>(named(module.name)),
            observeSeenProducts = scope.get<ObserveSeenProductsUseCase>(named(module.name)),
            loadCouponsFeatureFlags = scope.get<LoadCouponsFeatureFlagsUseCase>(named(module.name)),
            getFeatureFlags = scope.get<GetObriLioFeatureFlagsUseCase>(named(module.name)),
        )
    }
}
