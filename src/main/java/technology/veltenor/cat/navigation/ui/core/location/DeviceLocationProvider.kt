/*
 * Exposes the device's latest coordinate as a state flow, null before any fix.
 */
package technology.veltenor.cat.navigation.ui.core.location

import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.domain.Coordinate

interface DeviceLocationProvider {
    val lastKnownLocationFlow: StateFlow<Coordinate?>
}
