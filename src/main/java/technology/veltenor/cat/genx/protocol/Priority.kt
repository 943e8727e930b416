package technology.veltenor.cat.genx.protocol

/**
 * Any value outside 1 to 3, including 0 and negatives, maps to LOW.
 */
internal fun Byte.toPriority(): Priority = when (this.toInt()) {
    1 -> Priority.MIDDLE
    2 -> Priority.HIGH
    3 -> Priority.HIGHEST
    else -> Priority.LOW
}

/**
 * Transmission priority of a GenX frame, from lowest to highest.
 */
enum class Priority {
    LOW,
    MIDDLE,
    HIGH,
    HIGHEST,
}
