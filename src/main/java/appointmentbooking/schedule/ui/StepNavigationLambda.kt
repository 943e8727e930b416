/*
 * Builds a callable that chains event tracking and step navigation.
 */
package appointmentbooking.schedule.ui

import technology.veltenor.appointmentbooking.base.api.AppointmentStep

// Reports the event name, then navigates to the step picked by mode.
class StepNavigationLambda  (
    private val onTrack: (String) -> Unit,
    private val eventName: String,
    private val onNavigate: (AppointmentStep) -> Unit,
    private val mode: Int
) {
    suspend operator fun invoke() {
        onTrack(eventName)
        // Modes 0 and 2 map to SCHEDULE, and 1 and 3 to NEW_REQUEST. Any other value, negatives
        // included, maps to SUMMARY, so mode 4 navigates to SUMMARY.
        val nextStep = when (mode) {
            0 -> AppointmentStep.SCHEDULE
            1 -> AppointmentStep.NEW_REQUEST
            2 -> AppointmentStep.SCHEDULE
            3 -> AppointmentStep.NEW_REQUEST
            else -> AppointmentStep.SUMMARY
        }
        onNavigate(nextStep)
    }
}
