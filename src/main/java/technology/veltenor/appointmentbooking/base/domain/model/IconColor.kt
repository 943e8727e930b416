package technology.veltenor.appointmentbooking.base.domain.model

/**
 * Colour of a warning light's icon. Entry names equal the wire names, since the mapper reads the
 * wire string with valueOf; Invalid stands for a missing or unknown one.
 */
enum class IconColor {
    Red,
    White,
    Yellow,
    Invalid
}
