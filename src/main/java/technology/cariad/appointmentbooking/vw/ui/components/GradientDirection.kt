/*
 * Closed set of two gradient directions, up or down, so when checks can be exhaustive.
 */
package technology.cariad.appointmentbooking.vw.ui.components

sealed interface GradientDirection {
    data object GradientUp : GradientDirection
    data object GradientDown : GradientDirection
}
