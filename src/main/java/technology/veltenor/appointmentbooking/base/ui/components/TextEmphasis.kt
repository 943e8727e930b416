/*
 * Closed set of three text emphasis levels; Item and TXTHeadline default to High.
 */
package technology.veltenor.appointmentbooking.base.ui.components

sealed interface TextEmphasis {
    data object Medium : TextEmphasis
    data object Low : TextEmphasis
    data object High : TextEmphasis
}
