package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of electric charge; value is the unit symbol, which is what gets serialized.
 */
enum class ElectricChargeUnit(override val value: String) : StringEnum {
    COULOMBS("C"),
    MEGAAMPERE_HOURS("MAh"),
    KILOAMPERE_HOURS("kAh"),
    AMPERE_HOURS("Ah"),
    MILLIAMPERE_HOURS("mAh"),
    MICROAMPERE_HOURS("µAh"),
}
