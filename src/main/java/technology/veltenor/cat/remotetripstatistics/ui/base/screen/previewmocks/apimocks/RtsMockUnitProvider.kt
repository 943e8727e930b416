/*
 * Fixes the RtsUnitsProvider to metric units: liters for volume, kilometers for distance, km/h for
 * speed and kilowatt-hours for energy. Each getter returns the same enum constant on every call,
 * so the units never change while the object is in use.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.measurement.EnergyUnit
import technology.veltenor.cat.utility.measurement.SpeedUnit
import technology.veltenor.cat.utility.measurement.VolumeUnit

@CatInternalApi
internal class RtsMockUnitProvider: RtsUnitsProvider {

    override val volumeUnit: VolumeUnit
        get() = VolumeUnit.LITER

    override val distanceUnit: DistanceUnit
        get() = DistanceUnit.KILOMETER

    override val speedUnit: SpeedUnit
        get() = SpeedUnit.KM_PER_H

    override val energyUnit: EnergyUnit
        get() = EnergyUnit.KILOWATT_HOUR
}
