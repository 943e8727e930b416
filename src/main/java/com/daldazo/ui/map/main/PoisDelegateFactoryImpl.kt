/*
 * Holds the use cases and helpers that POI handling needs, all given as plain function types plus
 * the mapper and string provider. On each create call it passes them unchanged into a new
 * PoisDelegateImpl, together with the caller's coroutine scope. Nothing else is computed here.
 */
package com.daldazo.ui.map.main

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.bannermessage.BannerMessage
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.pois.FavoritePoisArgs
import com.daldazo.domain.models.pois.FindPoisArgs
import com.daldazo.domain.models.pois.Poi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Because the dependencies are function types, callers can wire in lambdas directly instead of
 * use-case classes.
 */
class PoisDelegateFactoryImpl(
    private val findPois: (FindPoisArgs) -> Flow<List<Poi>>,
    private val mapFilters: () -> Flow<MapFilterBundle>,
    private val addFavoritePoiUseCase: suspend (FavoritePoisArgs) -> Result<Unit>,
    private val deleteFavoritePoiUseCase: suspend (FavoritePoisArgs) -> Result<Unit>,
    private val distanceUseCaseInMeters: (Array<Coordinates>) -> Float,
    private val poiItemMapper: PoiItemMapper,
    private val stringProvider: StringProvider,
    private val bannerMessageDispatcher: (BannerMessage) -> Unit,
    private val getPreferredFuelTypeUseCase: () -> Flow<CombustionFilters.FuelType>
) : PoisDelegateFactory {

    /**
     * Each call returns a new delegate. The mapper and all lambdas are shared between the
     * delegates, and only the scope differs from one delegate to the next.
     */
    override fun create(coroutineScope: CoroutineScope): PoisDelegate =
        PoisDelegateImpl(
            coroutineScope = coroutineScope,
            findPois = findPois,
            mapFilters = mapFilters,
            addFavoritePoiUseCase = addFavoritePoiUseCase,
            deleteFavoritePoiUseCase = deleteFavoritePoiUseCase,
            distanceUseCaseInMeters = distanceUseCaseInMeters,
            poiItemMapper = poiItemMapper,
            stringProvider = stringProvider,
            bannerMessageDispatcher = bannerMessageDispatcher,
            getPreferredFuelTypeUseCase = getPreferredFuelTypeUseCase
        )
}
