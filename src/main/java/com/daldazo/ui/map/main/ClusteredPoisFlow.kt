/*
 * Each collect collects the POI data flow anew through ClusteredPoisCollector, emitting one
 * clustered-POI list per upstream batch.
 */
package com.daldazo.ui.map.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClusteredPoisFlow(private val flow: Flow<PoiItemsData>, private val model: MapViewModel) : Flow<List<ClusterPoiItem<*>>> {
    override suspend fun collect(collector: FlowCollector<List<ClusterPoiItem<*>>>) {
        flow.collect(ClusteredPoisCollector(collector, model))
    }
}
