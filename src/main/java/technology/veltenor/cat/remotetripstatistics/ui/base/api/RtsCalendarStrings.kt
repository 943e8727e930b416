/*
 * Holds the button labels for saving or cancelling a calendar selection.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.api

data class RtsCalendarStrings(
    val saveSelectionButton: String,
    val cancelButton: String
)
