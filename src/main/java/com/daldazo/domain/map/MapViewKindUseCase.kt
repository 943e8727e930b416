/*
 * Keeps the map's view kind (Normal or Satellite, each with trafficOn and rangeEggOn) as
 * observable state, seeded from stored settings. Changes are persisted through the injected
 * suspend function and then published to the state flow that currentMapViewKind exposes.
 */
package com.daldazo.domain.map

import com.daldazo.service.storage.stores.MapViewTypeEntity
import com.daldazo.service.storage.stores.ViewType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MapViewKindUseCase(
    getCurrentMapViewType: () -> MapViewTypeEntity,
    private val updateCurrentMapViewType: suspend (MapViewTypeEntity) -> Unit
) {
    /**
     * A stored Hybrid type becomes Satellite and every other type becomes Normal. The getter is
     * called four times, once per property read.
     */
    private val viewKindState: MutableStateFlow<MapViewKind> = MutableStateFlow(
        if (getCurrentMapViewType().viewType == ViewType.Hybrid)
            MapViewKind.Satellite(
                getCurrentMapViewType().trafficOn,
                getCurrentMapViewType().rangeEggOn
            )
        else MapViewKind.Normal(
            getCurrentMapViewType().trafficOn,
            getCurrentMapViewType().rangeEggOn
        )
    )
    private val viewKindFlow = viewKindState
    val currentMapViewKind: Flow<MapViewKind> = viewKindFlow

    suspend fun updateViewKind(viewKind: MapViewKind) {
        val updateEntity = MapViewTypeEntity(
            viewType = if (viewKind is MapViewKind.Normal) ViewType.Normal else ViewType.Hybrid,
            trafficOn = viewKind.trafficOn,
            rangeEggOn = viewKind.rangeEggOn
        )
        updateCurrentMapViewType(updateEntity)
        // This runs only after the persist call returns, so an update that throws leaves the
        // observed state unchanged. As a StateFlow, a value equal to the current one is not
        // re-emitted.
        viewKindState.tryEmit(viewKind)
    }
}
