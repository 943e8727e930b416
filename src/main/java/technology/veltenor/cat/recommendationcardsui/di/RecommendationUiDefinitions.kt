/*
 * Supplies the Koin definition functions of the recommendation-card UI as named classes, one for
 * each built type. Each class keeps its NamedModule. On invoke, it brings that module into scope
 * with with(module), so that namedNew resolves as a member extension on the Koin Scope and is
 * called with the constructor reference.
 */
package technology.veltenor.cat.recommendationcardsui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcardsui.domain.ObserveRecommendationCardsEventsUseCase
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel

// The definition lambdas of createRecommendationCardsUiModule in the class form that the merged
// registration (app/pdfdownload/LambdaDispatcher) passes to Koin: every constructor argument is
// resolved under the module's name, parameters are ignored.

internal class RecommendationUiFactoryOf1(private val module: NamedModule) : (Scope, ParametersHolder) -> ObserveRecommendationCardsEventsUseCase {
    /**
     * The ParametersHolder is never read, so parameters passed at injection have no effect. Each
     * invoke builds a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ObserveRecommendationCardsEventsUseCase = with(module) { scope.namedNew(::ObserveRecommendationCardsEventsUseCase) }
}

internal class RecommendationUiViewModelOf1(private val module: NamedModule) : (Scope, ParametersHolder) -> RecommendationCardsViewModel {
    /**
     * The same pattern as the use-case factory, here for the cards view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RecommendationCardsViewModel = with(module) { scope.namedNew(::RecommendationCardsViewModel) }
}

internal class RecommendationUiViewModelOf2(private val module: NamedModule) : (Scope, ParametersHolder) -> RenewLicenseViewModel {
    /**
     * The same pattern again, for the renew-license view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RenewLicenseViewModel = with(module) { scope.namedNew(::RenewLicenseViewModel) }
}
