package com.daldazo.ui.map.main

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.daldazo.ui.map.marker.Marker
import com.daldazo.ui.map.marker.MarkerFactoryProvider
import com.daldazo.ui.map.marker.SizeResolver
import com.daldazo.ui.map.marker.toBitmapDescriptor

/**
 * Draws each clustered POI with the marker its kind's factory makes for its zoom level and
 * selection (MarkerFactoryProvider over the context's sizes, as app/contextmenu/ActionDispatcher 7
 * builds it; either marker variant turned into a bitmap as app/compose/lambdas/ActionDispatcher 21
 * does). Clusters keep the library's default look.
 */
class PoiClusterRenderer(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<ClusterPoiItem<*>>,
) : DefaultClusterRenderer<ClusterPoiItem<*>>(context, map, clusterManager) {

    private val markerFactoryProvider by lazy { MarkerFactoryProvider(SizeResolver.create(context)) }

    /** The marker bitmap of [item]; null when its drawable cannot be drawn. */
    fun markerIcon(item: ClusterPoiItem<*>): BitmapDescriptor? {
        val poi = item.poiItem
        val marker = markerFactoryProvider.getFactory(poi).create(item.zoomLevel, poi.isSelected, poi)
        val sized = when (marker) {
            is Marker.PoiMarker -> marker.toBitmapDescriptor(context)
            is Marker.TextPoiMarker -> marker.toBitmapDescriptor(context)
        }
        return sized?.bitmapDescriptor
    }

    override fun onBeforeClusterItemRendered(item: ClusterPoiItem<*>, markerOptions: MarkerOptions) {
        markerOptions.icon(markerIcon(item)).zIndex(item.zIndex)
    }

    override fun onClusterItemUpdated(item: ClusterPoiItem<*>, marker: MapMarker) {
        marker.setIcon(markerIcon(item))
        marker.zIndex = item.zIndex
    }
}
