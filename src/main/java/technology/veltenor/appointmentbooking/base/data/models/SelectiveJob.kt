package technology.veltenor.appointmentbooking.base.data.models

/** A job of the selective status request, with its query value. */
enum class SelectiveJob(val value: String) {
    VEHICLE_HEALTH_WARNINGS("vehicleHealthWarnings")
}
