/*
 * A value holder for the texts of the trip statistics export: screen title, description and
 * button, engine type names, CSV names for each statistics kind, and labels for date, mileage,
 * consumption, speed, distance and time.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.api

/**
 * Every field defaults to an empty string, so a caller passes only the texts it has, and copy()
 * can replace single labels later.
 */
data class RtsExportStrings(
    val exportTitle: String = "",
    val exportDescription: String = "",
    val exportButton: String = "",

    val engineTypeEv: String = "",
    val engineTypeIc: String = "",
    val engineTypePhev: String = "",
    val engineTypeGas: String = "",

    // CSV Names
    val csvNameShortTerm: String = "",
    val csvNameCyclicEv: String = "",
    val csvNameCyclicIc: String = "",
    val csvNameCyclicPhev: String = "",
    val csvNameLongTerm: String = "",

    val exportDate: String = "",
    val mileage: String = "",

    // consumptions
    val avgConsumptionEv: String = "",
    val avgConsumptionIc: String = "",
    val avgConsumptionGas: String = "",

    val avgSpeed: String = "",
    val drivingDistance: String = "",
    val drivingEndTime: String = "",
    val drivingTime: String = "",
    val totalConsumptionEv: String = "",
    val totalConsumptionIc: String = "",
    val totalConsumptionGas: String = "",
)
