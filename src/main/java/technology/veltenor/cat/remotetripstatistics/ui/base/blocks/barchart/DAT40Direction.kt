package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

/**
 * Which way the bar chart scrolls or pages: towards leading or trailing bars, or not at all.
 * [value] is the sign a horizontal pull takes in that direction (0 turns pulling off).
 */
enum class DAT40Direction(val value: Int) {
    LEADING(1),
    TRAILING(-1),
    NO_DIRECTION(0),
}
