/*
 * Wraps a location state flow as a coordinates flow; each collect re-collects upstream through
 * LocationCoordinatesCollector, which unwraps accepted states.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.repository.LocationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationCoordinatesFlow(private val flow: Flow<LocationState>) : Flow<Coordinates?> {
    override suspend fun collect(collector: FlowCollector<Coordinates?>) {
        flow.collect(LocationCoordinatesCollector(collector))
    }
}
