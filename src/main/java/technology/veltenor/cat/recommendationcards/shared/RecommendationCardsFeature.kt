/*
 * Builds and exposes the recommendation-cards dependencies under one scope name, kept apart from
 * other features by an isolated Koin container. Callers run initialize once to set the analytics
 * switch and load the locale, recommendation, API and vehicle modules into that container. Each
 * use-case property then looks up its type qualified by the same scope name. Because every lookup
 * goes through the scope string, features built with different scopes keep separate registrations
 * in the shared container.
 */
package technology.veltenor.cat.recommendationcards.shared

import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.cariad.cat.locale.di.createLocaleModule
import technology.veltenor.cat.recommendationcards.data.Endpoint
import app.pdfdownload.LambdaDispatcher
import org.koin.dsl.module
import technology.veltenor.cat.recommendationcards.domain.BlockRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.GetRecommendationCardsFeatureFlagsUseCase
import technology.veltenor.cat.recommendationcards.domain.GetRenewLicenseUseCase
import technology.veltenor.cat.recommendationcards.domain.HideRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.MarkRenewLicenseSeenUseCase
import technology.veltenor.cat.recommendationcards.domain.ObserveRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.PostponeRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.RecalculateRecommendationsUseCase
import technology.veltenor.cat.recommendationcards.domain.SetLocaleForRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.SetRenewLicenseByCardIdUseCase
import technology.veltenor.cat.recommendationcards.domain.SetRenewLicenseUseCase
import technology.veltenor.cat.recommendationcards.domain.SetVinForRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.extensions.Analytics
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags
import technology.veltenor.cat.recommendationsapi.di.createRecommendationsApiModule
import technology.veltenor.cat.vehicle.di.createVehicleModule

/**
 * The scope string is the only state an instance holds, and it is the qualifier for every lookup
 * below.
 */
class RecommendationCardsFeature(private val scope: String = DEFAULT_SCOPE) {

    /**
     * Must run before any property is read, since the properties only read from the container that
     * this call fills.
     */
    fun initialize(endpoint: Endpoint, httpClient: HttpClient, featureFlags: RecommendationCardsFeatureFlags = RecommendationCardsFeatureFlags.productionRecommendationCardsFeatureFlags,isAnalyticsEnabled : Boolean = true) {
        // Analytics.isEnabled is set on Analytics itself, not per scope, so with several features
        // the last initialize call decides it for all of them.
        Analytics.isEnabled = isAnalyticsEnabled
        // All four modules are given the same scope, so their definitions and the lookups below
        // meet under one qualifier.
        IsolatedKoinContext.koin.loadModules(
            listOf(
                createLocaleModule(scope),
                // The module's fullest form: the merged registration's case 6 also binds the local
                // recommendations, renew-licence and feature-flag repositories that its use cases ask for.
                module { LambdaDispatcher(scope, featureFlags, 6)(this) },
                createRecommendationsApiModule(endpoint.baseUrl, httpClient, scope),
                createVehicleModule(scope),
            )
        )
    }

    /**
     * A getter with no backing field, so Koin is queried on every read rather than once; reading
     * before initialize makes Koin throw at that moment.
     */
    val observeRecommendationsUseCase: ObserveRecommendationCardsUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val hideRecommendationCardUseCase: HideRecommendationCardUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val postponeRecommendationCardUseCase: PostponeRecommendationCardUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val blockRecommendationCardUseCase: BlockRecommendationCardUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val setVinUseCase: SetVinForRecommendationCardsUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val setLocaleUseCase: SetLocaleForRecommendationCardsUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val recalculateRecommendationsUseCase: RecalculateRecommendationsUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val recommendationCardsFeatureFlagsUseCase: GetRecommendationCardsFeatureFlagsUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val markRenewLicenseAsSeenUseCase: MarkRenewLicenseSeenUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val setRenewLicenseByCardIdUseCase: SetRenewLicenseByCardIdUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val getRenewLicenseUseCase: GetRenewLicenseUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))

    val setRenewLicenseUseCase: SetRenewLicenseUseCase
        get() = IsolatedKoinContext.koin.get(qualifier = named(scope))



    companion object {
        // Used when no scope is passed, so two features built with the default share one set of
        // definitions.
        const val DEFAULT_SCOPE = "default-recommendation-cards-scope"
    }
}
