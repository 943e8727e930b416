/*
 * Closed set of three horizontal placements; TXTHeadline defaults to Leading.
 */
package technology.veltenor.appointmentbooking.base.ui.components

sealed interface HorizontalAlignment {
    data object Center : HorizontalAlignment
    data object Trailing : HorizontalAlignment
    data object Leading : HorizontalAlignment
}
