package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of volume; value is the unit symbol, which is what gets serialized.
 */
enum class VolumeUnit(override val value: String) : StringEnum {
    CUBIC_METER("m³"),
    CUBIC_DECIMETER("dm³"),
    CUBIC_CENTIMETER("cm³"),
    CUBIC_MILLIMETER("mm³"),
    HECTOLITER("hL"),
    LITER("L"),
    DECILITER("dL"),
    CENTILITER("cL"),
    MILLILITER("mL"),
    GALLON_US("gal"),
    GALLON_UK("imp gal"),
}
