package technology.veltenor.cat.remotetripstatistics.ui.base.api

import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.measurement.EnergyUnit
import technology.veltenor.cat.utility.measurement.SpeedUnit
import technology.veltenor.cat.utility.measurement.VolumeUnit

/**
 * Provides the measurement units used by RTS screens and components.
 */
public interface RtsUnitsProvider {
    /** Unit used for distance values. */
    public val distanceUnit: DistanceUnit

    /** Unit used for energy values. */
    public val energyUnit: EnergyUnit

    /** Unit used for speed values. */
    public val speedUnit: SpeedUnit

    /** Unit used for volume values. */
    public val volumeUnit: VolumeUnit
}
