/*
 * Builds the search client and the mappers that turn search data into UI state, all as singletons
 * fed from NavigationTabConfiguration. Each mapper gets only what it reads: feature flags, the
 * search strings, or the full navigation resources plus the distance formatter.
 */
package technology.veltenor.cat.navigation.ui.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import technology.veltenor.cat.navigation.search.Endpoint
import technology.veltenor.cat.navigation.search.SearchApi
import technology.veltenor.cat.navigation.search.createSearchApi
import technology.veltenor.cat.navigation.search.model.SearchConfig
import technology.veltenor.cat.navigation.search.utils.toSearchMarketCountryCoding
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.toSearchOem
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiStateMapper
import technology.veltenor.cat.navigation.ui.core.search.SearchInputUiStateMapper
import technology.veltenor.cat.navigation.ui.core.search.ShowWelteTroSectionUiStateMapper
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroUiStateMapper
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter

@Module
internal object SearchModule {
    /**
     * The SearchConfig values are computed once, when this singleton is first created.
     * getUserLocale() is called here, so the SearchApi keeps that locale, unlike the providers
     * that pass the function on.
     */
    @Provides
    @Singleton
    fun provideSearchApi(navigationConfig: NavigationTabConfiguration): SearchApi {
        // The base address comes from Endpoint.forMarket with market and stage, not from
        // configuration.endpoints as routing does. The token provider is passed as is.
        return createSearchApi(
            navigationConfig.tokenProvider,
            SearchConfig(
                marketCountryCoding = navigationConfig.market.toSearchMarketCountryCoding(),
                locale = navigationConfig.getUserLocale(),
                oem = navigationConfig.brand.toSearchOem(),
                address = Endpoint.forMarket(navigationConfig.market, navigationConfig.stage).baseUrl,
            ),
        )
    }

    /**
     * Providers with an expression body and no declared type bind the inferred constructor type,
     * so changing the expression changes the binding Dagger sees. This mapper takes the whole
     * navigationResources rather than only the search strings.
     */
    @Provides
    @Singleton
    fun providesSearchWelteTroUiStateMapper(
        configuration: NavigationTabConfiguration,
        distanceFormatter: DistanceFormatter,
    ) = SearchWelteTroUiStateMapper(
        resources = configuration.navigationResources,
        distanceFormatter = distanceFormatter,
    )

    /**
     * The filters mapper combines feature flags with the search strings. The section mapper below
     * gets the feature flags alone.
     */
    @Provides
    @Singleton
    fun providesSearchFiltersUiStateMapper(configuration: NavigationTabConfiguration) =
        SearchFiltersUiStateMapper(
            navigationFeatures = configuration.navigationFeatures,
            strings = configuration.navigationResources.searchResources.strings,
        )

    @Provides
    @Singleton
    fun providesSearchInputUiStateMapper(configuration: NavigationTabConfiguration): SearchInputUiStateMapper {
        return SearchInputUiStateMapper(
            strings = configuration.navigationResources.searchResources.strings,
        )
    }

    @Provides
    @Singleton
    fun providesShowWelteTroSectionUiStateMapper(configuration: NavigationTabConfiguration) =
        ShowWelteTroSectionUiStateMapper(
            navigationFeatures = configuration.navigationFeatures,
        )
}
