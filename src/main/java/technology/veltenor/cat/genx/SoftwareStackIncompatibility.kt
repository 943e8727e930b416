package technology.veltenor.cat.genx

/**
 * Which side's software version a vehicle antenna reported as incompatible.
 */
enum class SoftwareStackIncompatibility {
    APPLICATION_VERSION,
    ANTENNA_VERSION,
}
