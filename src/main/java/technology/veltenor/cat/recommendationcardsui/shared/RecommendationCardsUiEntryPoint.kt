/*
 * Wires the recommendation cards UI into the shared isolated Koin container and exposes its events
 * use case from there. initialize must run before the use case is read, because the getter looks
 * up a binding that only the modules loaded by initialize can supply.
 */
package technology.veltenor.cat.recommendationcardsui.shared

import org.koin.core.qualifier.named
import technology.veltenor.cat.events.di.createEventsModule
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.veltenor.cat.recommendationcardsui.di.createRecommendationCardsUiModule
import technology.veltenor.cat.recommendationcardsui.domain.ObserveRecommendationCardsEventsUseCase
import technology.veltenor.cat.recommendationcardsui.presentation.DrawableResource
import technology.veltenor.cat.recommendationcardsui.system.DefaultDrawableResource
import technology.veltenor.cat.text.di.createTextModule

/**
 * scope is used both as the qualifier for the lookup below and as the name passed to every module
 * initialize loads, so entry points given the same name share it.
 */
public class RecommendationCardsUiEntryPoint(
    private val scope: String = "default-recommendation-cards-scope"
) {

    /**
     * The lookup runs from the root scope on every read, not once, so a read before initialize
     * throws Koin's missing-definition error.
     */
    public val observeRecommendationCardsEventsUseCase: ObserveRecommendationCardsEventsUseCase
        get() = IsolatedKoinContext.koin
            .scopeRegistry
            .rootScope
            .get(
                qualifier = named(scope)
            )

    public fun initialize(
        drawableResource: DrawableResource = DefaultDrawableResource()
    ) {
        val koin = IsolatedKoinContext.koin

        // Loads into the same container the getter reads from.
        koin.loadModules(
            listOf(
                createEventsModule(scope),
                createRecommendationCardsUiModule(drawableResource, scope),
                createTextModule(scope)
            )
        )
    }
}
