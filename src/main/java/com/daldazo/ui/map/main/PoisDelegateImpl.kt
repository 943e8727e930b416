/*
 * Keeps a list of locally added POI items and merges it with charging-station data from
 * PoisFlowWrapper and the preferred fuel type into shared item data. It then marks the selected
 * POI by its id. The selection is stored only as an id in a state flow. The selected item itself
 * is read back from the replay cache of a derived shared flow, so selectedPoi shows only what a
 * collector has already produced. Favorite presses call the add or delete use case, chosen by the
 * selected POI's current state. Camera idle events are passed to the wrapper.
 */
package com.daldazo.ui.map.main

import com.daldazo.common.translations.R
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import app.coroutines6.PoiItemsCombiner
import timber.log.Timber

class PoisDelegateImpl(
    coroutineScope: CoroutineScope,
    findPois: (FindPoisArgs) -> Flow<List<Poi>>,
    mapFilters: () -> Flow<MapFilterBundle>,
    private val addFavoritePoiUseCase: suspend (FavoritePoisArgs) -> Result<Unit>,
    private val deleteFavoritePoiUseCase: suspend (FavoritePoisArgs) -> Result<Unit>,
    distanceUseCaseInMeters: (Array<Coordinates>) -> Float,
    poiItemMapper: PoiItemMapper,
    private val stringProvider: StringProvider,
    private val bannerMessageDispatcher: (BannerMessage) -> Unit,
    getPreferredFuelTypeUseCase: () -> Flow<CombustionFilters.FuelType>,
) : PoisDelegate {

    /**
     * Holds at most one item per concrete class; each change emits a new list and never mutates
     * the current one.
     */
    private val poiItems = MutableStateFlow<List<PoiItem<*>>>(emptyList())

    private val poisFlowWrapper =
        PoisFlowWrapper(findPois, mapFilters, distanceUseCaseInMeters)

    /**
     * Replays one value and keeps the upstream alive for 250 ms after the last subscriber leaves,
     * so a quick resubscription reuses the last result instead of restarting the combine.
     */
    private val sharedPoiItems: SharedFlow<PoiItemsData> =
        combine(
            poiItems,
            poisFlowWrapper.chargingStationsData,
            getPreferredFuelTypeUseCase()
        ) { items, chargingStationsData, preferredFuelType ->
            PoiItemsCombiner(poiItemMapper)(items, chargingStationsData, preferredFuelType)
        }.shareIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(250L), replay = 1
        )

    /**
     * Id of the currently selected POI, held as the last state value.
     * [sharedPoiItems] is combined with it and with [PoisFlowWrapper.reEmit] into [poisDataFlow],
     * so every emitted [PoiItemsData] carries the current selection.
     */
    private val selectedPoiId = MutableStateFlow<String?>(null)

    /**
     * The reEmit value is ignored and only triggers a new emission. This flow is not shared, so
     * each collector runs its own combine over the shared upstreams.
     */
    override val poisDataFlow: Flow<PoiItemsData> =
        combine(
            sharedPoiItems,
            selectedPoiId,
            poisFlowWrapper.reEmit
        ) { itemsData, selectedPoiId, _ -> itemsData.copy(pois = SelectedPoisMapper.map(itemsData.pois, selectedPoiId)) }

    /**
     * The selected item is the first one that SelectedPoisMapper flagged isSelected, or null when
     * none matches the id.
     */
    override val selectedPoiItemFlow: SharedFlow<PoiItem<*>?> = poisDataFlow
        .map { poisData -> poisData.pois.firstOrNull { it.isSelected } }
        .shareIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(250L), replay = 1
        )

    override fun addPoiItem(poiItem: PoiItem<*>) {
        // Drops any existing item of the same runtime class, so adding a PoiVehicle replaces the
        // previous PoiVehicle.
        val list = poiItems.value.filterNot { poiItem::class.java.isInstance(it) }.toMutableList()
        // Vehicles go to the front of the list; every other item is appended at the end.
        if (poiItem is PoiItem.PoiVehicle) {
            list.add(0, poiItem)
        } else {
            list.add(poiItem)
        }
        poiItems.tryEmit(list)
    }

    override fun clearSelectedPoi() {
        // A selected PoiRandom item is removed from the list once the selection is cleared.
        selectedPoi?.takeIf { it is PoiItem.PoiRandom }?.let { removePoiItem(it) }
        selectedPoiId.tryEmit(null)
    }

    /**
     * Returns null until selectedPoiItemFlow has been collected at least once, because the replay
     * cache is empty before then.
     */
    override val selectedPoi: PoiItem<*>?
        get() = selectedPoiItemFlow.replayCache.firstOrNull()

    override fun onCameraIdle(mapPosition: MapPosition) {
        poisFlowWrapper.onCameraIdle(mapPosition)
    }

    override fun onCameraMoving(mapPosition: MapPosition) {
        // Nothing to do while the camera is moving.
    }

    /**
     * Returns the POI's favorite state after the press: the new state on success, the unchanged
     * state for a failed call (which also shows a warning banner), false for a POI that cannot be
     * a favorite.
     */
    override suspend fun onFavoritePressed(): Boolean {
        val favoritePoisArgs: FavoritePoisArgs
        val isFavorite: Boolean
        when (val poi = selectedPoi) {
            is PoiItem.PoiChargingStation -> {
                favoritePoisArgs =
                    FavoritePoisArgs(
                        poi.id,
                        FavoritePoisArgs.PoiType.ChargingStation
                    )
                isFavorite = poi.data.isFavorite
            }
            is PoiItem.PoiGasStation -> {
                favoritePoisArgs =
                    FavoritePoisArgs(
                        poi.id,
                        FavoritePoisArgs.PoiType.FuelStation
                    )
                isFavorite = poi.data.isFavorite
            }
            else -> {
                Timber.e(
                    IllegalArgumentException(
                        "Favorite pressed on unexpected POI: $poi"
                    )
                )
                return false
            }
        }
        // A station already marked favorite goes to the delete use case; any other station goes to
        // the add use case.
        val result =
            if (isFavorite) deleteFavoritePoiUseCase(favoritePoisArgs) else addFavoritePoiUseCase(
                favoritePoisArgs
            )

        return if (result.isSuccess) {
            !isFavorite
        } else {
            BannerMessage.Warning(
                stringProvider.string(R.string.common_error_technical_issue_text)
            ).let { bannerMessageDispatcher(it) }
            isFavorite
        }
    }

    override fun removePoiItem(poiItem: PoiItem<*>) {
        val list = poiItems.value.toMutableList()
        // Removes the first item equal to poiItem and does nothing if none is found, though it
        // still emits the copied list.
        list.remove(poiItem)
        poiItems.tryEmit(list)
    }

    override fun setSelectedPoi(poiItem: PoiItem<*>): Boolean {
        // Returns false without any change when this id is already selected. Otherwise it drops a
        // previously selected PoiRandom before switching.
        if (selectedPoiId.value == poiItem.id) return false
        selectedPoi?.takeIf { it is PoiItem.PoiRandom }?.let { removePoiItem(it) }
        selectedPoiId.tryEmit(poiItem.id)
        return true
    }
}
