/*
 * Each collect re-collects the POI data flow through UnclusteredPoisCollector, emitting one list
 * of unclustered POIs per upstream batch.
 */
package com.daldazo.ui.map.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnclusteredPoisFlow(private val flow: Flow<PoiItemsData>, private val model: MapViewModel) : Flow<List<ClusterPoiItem<*>>> {
    override suspend fun collect(collector: FlowCollector<List<ClusterPoiItem<*>>>) {
        flow.collect(UnclusteredPoisCollector(collector, model))
    }
}
