package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of electric potential difference; value is the unit symbol, which is what gets serialized.
 */
enum class ElectricPotentialDifferenceUnit(override val value: String) : StringEnum {
    MEGAVOLTS("MV"),
    KILOVOLTS("kV"),
    VOLTS("V"),
    MILLIVOLTS("mV"),
    MICROVOLTS("µV"),
}
