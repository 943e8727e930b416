package technology.veltenor.cat.unifiedvehicleinterface.api.availability

import kotlinx.coroutines.flow.StateFlow

/**
 * Extension property to map [Availability] to nullable
 */
val <T> StateFlow<Availability<T>>.available: T?
    get() = when (val current = this.value) {
        is Availability.Available -> current.resource
        is Availability.Unavailable -> null
    }
