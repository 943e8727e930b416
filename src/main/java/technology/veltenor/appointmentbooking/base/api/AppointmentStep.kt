package technology.veltenor.appointmentbooking.base.api

/**
 * The steps of the appointment booking flow, reported to the host app through onFeatureStep as
 * the user reaches them.
 */
enum class AppointmentStep {
    STEP_INIT,
    Login,
    NEW_REQUEST,
    SCHEDULE,
    AppointmentDateTime,
    SUMMARY,
    Confirmation,
    Confirmed,
    SUCCESS,
}
