package technology.veltenor.appointmentbooking.base.ui.screens.newrequest

/**
 * Selects which state list updateSelection edits.
 */
internal enum class ServiceType { WARNING, PREDICTION, DEFAULT_SERVICE }
