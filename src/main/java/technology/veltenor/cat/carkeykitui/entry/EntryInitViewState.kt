/*
 * Immutable entry state; a null availability keeps the screen loading.
 */
package technology.veltenor.cat.carkeykitui.entry

import technology.veltenor.cat.carkeykitui.VehicleKeyRepository

internal data class EntryInitViewState(
    val availability: VehicleKeyRepository.Availability?
)
