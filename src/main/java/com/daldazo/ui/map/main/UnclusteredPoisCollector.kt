/*
 * Passes on, per POI batch, the POIs the model rejects for clustering, mapped at the batch's zoom
 * level; the clustered collector's complement.
 */
package com.daldazo.ui.map.main

import kotlinx.coroutines.flow.FlowCollector

class UnclusteredPoisCollector(private val collector: FlowCollector<List<ClusterPoiItem<*>>>, private val model: MapViewModel): FlowCollector<PoiItemsData> {
    override suspend fun emit(value: PoiItemsData) {
        collector.emit(
            value.pois.filter { !model.shouldBeClustered(it) }.map { ClusterItemMapper.map(it, value.zoomLevel) }
        )
    }
}
