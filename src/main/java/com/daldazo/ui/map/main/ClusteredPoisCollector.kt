/*
 * Passes on, for each POI batch, only the POIs the model says should be clustered, mapped at that
 * batch's zoom level.
 */
package com.daldazo.ui.map.main

import kotlinx.coroutines.flow.FlowCollector

class ClusteredPoisCollector(private val collector: FlowCollector<List<ClusterPoiItem<*>>>, private val model: MapViewModel): FlowCollector<PoiItemsData> {
    override suspend fun emit(value: PoiItemsData) {
        collector.emit(
            value.pois.filter { model.shouldBeClustered(it) }.map { ClusterItemMapper.map(it, value.zoomLevel) }
        )
    }
}
