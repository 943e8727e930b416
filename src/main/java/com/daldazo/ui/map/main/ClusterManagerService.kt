package com.daldazo.ui.map.main

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager

/**
 * The map's cluster manager, with a second set of POIs that are drawn as plain markers and never
 * clustered (their own marker collection of the manager, as app/contextmenu/ActionDispatcher 6
 * makes it). A tap on a plain marker reaches the same item click listener as a clustered one.
 */
class ClusterManagerService(context: Context?, map: GoogleMap) : ClusterManager<ClusterPoiItem<*>>(context, map) {

    private val nonClusteredMarkers: MarkerManager.Collection by lazy {
        markerManager.newCollection().apply {
            setOnMarkerClickListener { marker -> onNonClusteredMarkerClick(marker) }
        }
    }

    private val nonClusteredItems = mutableMapOf<Marker, ClusterPoiItem<*>>()

    private var itemClickListener: OnClusterItemClickListener<ClusterPoiItem<*>>? = null

    override fun setOnClusterItemClickListener(listener: OnClusterItemClickListener<ClusterPoiItem<*>>?) {
        itemClickListener = listener
        super.setOnClusterItemClickListener(listener)
    }

    /** Replaces the clustered POIs; [cluster] redraws them. */
    fun updateItems(items: List<*>) {
        clearItems()
        addItems(items.filterIsInstance<ClusterPoiItem<*>>())
    }

    /** Replaces the POIs drawn as plain markers. */
    fun setNonClusteredItems(items: List<*>) {
        clearNonItems()
        addNonItems(items.filterIsInstance<ClusterPoiItem<*>>())
    }

    fun addNonItems(items: List<ClusterPoiItem<*>>) {
        val icons = renderer as? PoiClusterRenderer
        items.forEach { item ->
            val options = MarkerOptions().position(item.position).title(item.title).zIndex(item.zIndex)
            icons?.markerIcon(item)?.let { options.icon(it) }
            nonClusteredMarkers.addMarker(options)?.let { nonClusteredItems[it] = item }
        }
    }

    fun clearNonItems() {
        nonClusteredMarkers.clear()
        nonClusteredItems.clear()
    }

    private fun onNonClusteredMarkerClick(marker: Marker): Boolean {
        val item = nonClusteredItems[marker] ?: return false
        return itemClickListener?.onClusterItemClick(item) ?: false
    }
}
