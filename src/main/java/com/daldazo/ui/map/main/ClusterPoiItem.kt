package com.daldazo.ui.map.main

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A POI as the map's cluster manager places it: at its coordinates, under its title, on the
 * drawing layer of its kind, with the zoom level its marker is drawn for.
 */
data class ClusterPoiItem<T>(val poiItem: PoiItem<T>, val zoomLevel: Float) : ClusterItem {
    override fun getPosition(): LatLng = LatLng(poiItem.coordinates.latitude, poiItem.coordinates.longitude)

    override fun getTitle(): String = poiItem.title

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float = poiItem.poiZIndex().ordinal.toFloat()
}

/** Wraps the POIs of one map update for the cluster manager (ClusteredPoisCollector, UnclusteredPoisCollector). */
object ClusterItemMapper {
    fun <T> map(poiItem: PoiItem<T>, zoomLevel: Float): ClusterPoiItem<T> = ClusterPoiItem(poiItem, zoomLevel)
}
