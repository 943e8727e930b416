/*
 * Contract for map POI state: camera callbacks feed it, items and the current selection come out
 * as flows, and items can be added, removed and favorited.
 */
package com.daldazo.ui.map.main

import kotlinx.coroutines.flow.Flow

interface PoisDelegate {

    val poisDataFlow: Flow<PoiItemsData>

    val selectedPoiItemFlow: Flow<PoiItem<*>?>

    val selectedPoi: PoiItem<*>?

    fun onCameraIdle(mapPosition: MapPosition)

    fun onCameraMoving(mapPosition: MapPosition)

    fun setSelectedPoi(poiItem: PoiItem<*>): Boolean

    fun clearSelectedPoi()

    suspend fun onFavoritePressed(): Boolean

    fun addPoiItem(poiItem: PoiItem<*>)

    fun removePoiItem(poiItem: PoiItem<*>)
}
