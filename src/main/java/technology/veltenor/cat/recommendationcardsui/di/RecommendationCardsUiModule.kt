/*
 * Puts together a Koin module that registers the drawable resource, the card-events use case and
 * the two view models under a given scope name. The module is returned for the caller to load.
 */
package technology.veltenor.cat.recommendationcardsui.di

import org.koin.core.module.Module
import org.koin.dsl.module
import technology.veltenor.cat.koin.di.namedModule
import technology.veltenor.cat.recommendationcardsui.domain.ObserveRecommendationCardsEventsUseCase
import technology.veltenor.cat.recommendationcardsui.presentation.DrawableResource
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel

fun createRecommendationCardsUiModule(drawableResource: DrawableResource, scope: String): Module {
    return module {
        // Every definition resolves its dependencies with the scope name as qualifier.
        namedModule(scope) {
            // Returns the instance passed in, so every lookup gets that same object.
            namedSingle {
                drawableResource
            }
            // A factory definition, so each lookup builds a new use case.
            namedFactoryOf(::ObserveRecommendationCardsEventsUseCase)
            namedViewModelOf(::RecommendationCardsViewModel)
            namedViewModelOf(::RenewLicenseViewModel)
        }
    }
}
