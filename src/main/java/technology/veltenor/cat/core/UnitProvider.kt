package technology.veltenor.cat.core

import technology.veltenor.cat.utility.measurement.DistanceUnit

/** Provides the UI measurement units. */
interface UnitProvider {
    /**
     * Defines the distance units to be used in UI elements.
     * @see DistanceUnit
     */
    val distanceUnits: DistanceUnit
}
