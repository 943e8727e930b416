/*
 * Converts energy-consumption figures between six units, using kWh per 1000 km as the hub and
 * 1.609344 km per mile. JvmName fixes the Java class name that holds these top-level functions.
 */
@file:JvmName("EnergyConsumptionMeasurementKt")

package technology.veltenor.cat.utility.measurement

fun convertToKWHPer1000Km(value: Double, fromUnit: EnergyConsumptionUnit): Double = when (fromUnit) {
    EnergyConsumptionUnit.KM_PER_KWH -> 1000 / value
    EnergyConsumptionUnit.KWH_PER_100KM -> value * 10
    EnergyConsumptionUnit.KWH_PER_100MI -> value * 10 / 1.609344
    EnergyConsumptionUnit.MI_PER_KWH -> 1000 / (value * 1.609344)
    EnergyConsumptionUnit.KWH_PER_MI -> value * 1000 / 1.609344
    EnergyConsumptionUnit.KWH_PER_1000KM -> value
}

/**
 * Inverse of convertToKWHPer1000Km. For example, 5 KM_PER_KWH becomes 1000 / 5 = 200, which this
 * function turns into 20 KWH_PER_100KM; a zero input to the 1000 / x rows yields Infinity.
 */
fun convertFromKWHPer1000Km(valuePer1000km: Double, targetUnit: EnergyConsumptionUnit) =
    when (targetUnit) {
        EnergyConsumptionUnit.KM_PER_KWH -> 1000 / valuePer1000km
        EnergyConsumptionUnit.KWH_PER_100KM -> valuePer1000km / 10
        EnergyConsumptionUnit.KWH_PER_100MI -> valuePer1000km * 1.609344 / 10
        EnergyConsumptionUnit.MI_PER_KWH -> 1000 / (valuePer1000km * 1.609344)
        EnergyConsumptionUnit.KWH_PER_MI -> valuePer1000km * 1.609344 / 1000
        EnergyConsumptionUnit.KWH_PER_1000KM -> valuePer1000km
    }
