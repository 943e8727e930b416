package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

/**
 * Which way the bar chart scrolls or pages: towards leading or trailing bars, or not at all.
 */
enum class DAT40Direction {
    LEADING,
    TRAILING,
    NO_DIRECTION,
}
