/*
 * Scales an amount in ampere-hours to any ElectricChargeUnit, the reverse of the ampereHours
 * getter; for example 2 Ah becomes 2000 mAh or 7200 coulombs.
 */
@file:JvmName("ElectricChargeMeasurementKt")

package technology.veltenor.cat.utility.measurement

fun fromAmpereHours(valueInAmpereHours: Double, target: ElectricChargeUnit): Double {
    return when (target) {
        ElectricChargeUnit.MICROAMPERE_HOURS -> valueInAmpereHours * 1000_000.0
        ElectricChargeUnit.MILLIAMPERE_HOURS -> valueInAmpereHours * 1000.0
        ElectricChargeUnit.AMPERE_HOURS -> valueInAmpereHours
        ElectricChargeUnit.KILOAMPERE_HOURS -> valueInAmpereHours * 0.001
        ElectricChargeUnit.MEGAAMPERE_HOURS -> valueInAmpereHours * 0.000001
        ElectricChargeUnit.COULOMBS -> valueInAmpereHours * 3600.0
    }
}
