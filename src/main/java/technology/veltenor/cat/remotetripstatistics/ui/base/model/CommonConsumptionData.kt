/*
 * Groups optional total and average consumption figures for electric, fuel, gas and auxiliary use,
 * plus a vehicle type, into one immutable value; electric and auxiliary figures are energy
 * measurements, fuel and gas are volumes.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.model

import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.utility.measurement.EnergyMeasurement
import technology.veltenor.cat.utility.measurement.VolumeMeasurement

/**
 * Every field defaults to null, so callers set only the figures that apply and an empty
 * constructor call yields a value with no data; copy() changes single fields without touching the
 * rest.
 */
@CatInternalApi
data class CommonConsumptionData(
    val totalElectricConsumption: EnergyMeasurement? = null,
    val averageElectricConsumption: EnergyMeasurement? = null,
    val totalFuelConsumption: VolumeMeasurement? = null,
    val averageFuelConsumption: VolumeMeasurement? = null,
    val totalGasConsumption: VolumeMeasurement? = null,
    val averageGasConsumption: VolumeMeasurement? = null,
    val totalAuxiliaryConsumption: EnergyMeasurement? = null,
    val averageAuxiliaryConsumption: EnergyMeasurement? = null,
    val vehicleType: VehicleType? = null
)
