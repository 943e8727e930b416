/*
 * Maps the user's settings to the measurement units the trip statistics UI shows. Distance and
 * speed follow the settings' distance unit, while energy and volume are fixed. The settings are
 * read through the injected function on every access, so a changed setting shows on the next read.
 */
package com.daldazo.cat.remotetripstatistics.ui.api

import com.daldazo.domain.models.settings.Settings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.measurement.EnergyUnit
import technology.veltenor.cat.utility.measurement.SpeedUnit
import technology.veltenor.cat.utility.measurement.VolumeUnit

/**
 * getSettingsUseCase is invoked anew by each distanceUnit or speedUnit read, and its result is
 * never cached.
 */
class CatRemoteIxvaZoUnitsProvider(private val getSettingsUseCase: () -> Settings) : RtsUnitsProvider {

    override val distanceUnit: DistanceUnit get() {
        // Only Imperial gives MILE; any other domain DistanceUnit value falls back to KILOMETER.
        return if (getSettingsUseCase.invoke().distanceUnit == com.daldazo.domain.models.settings.DistanceUnit.Imperial)
            DistanceUnit.MILE
        else
            DistanceUnit.KILOMETER
    }

    /**
     * Fixed regardless of settings.
     */
    override val energyUnit: EnergyUnit get() {
        return EnergyUnit.KILOWATT_HOUR
    }

    override val speedUnit: SpeedUnit get() {
        // Same test as distanceUnit, so the two stay paired: Imperial gives MILE with MI_PER_H.
        return if (getSettingsUseCase.invoke().distanceUnit == com.daldazo.domain.models.settings.DistanceUnit.Imperial)
            SpeedUnit.MI_PER_H
        else
            SpeedUnit.KM_PER_H
    }

    override val volumeUnit: VolumeUnit get() {
        return VolumeUnit.LITER
    }
}
