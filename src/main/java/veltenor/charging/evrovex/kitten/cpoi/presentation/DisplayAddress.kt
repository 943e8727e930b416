/*
 * Two address lines, each paired with its own Boolean show flag.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

data class DisplayAddress(
    val line1: String,
    val shwowLine1: Boolean,
    val line2: String,
    val shwowLine2: Boolean
)
