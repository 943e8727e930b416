/*
 * Unwraps each location state into the coordinates it carries.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.repository.LocationState
import kotlinx.coroutines.flow.FlowCollector

class LocationCoordinatesCollector(private val collector: FlowCollector<Coordinates?>) : FlowCollector<LocationState> {
    override suspend fun emit(value: LocationState) {
        // Values must be LocationState.Accepted; any other state makes this cast throw
        // ClassCastException.
        collector.emit((value as LocationState.Accepted).coordinates)
    }
}
