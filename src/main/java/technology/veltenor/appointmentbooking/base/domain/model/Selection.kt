/*
 * Groups selectable appointments into four lists, one for each kind: warnings, predictions,
 * sboServices and default services.
 */
package technology.veltenor.appointmentbooking.base.domain.model

/**
 * Every list defaults to empty, so callers set only the kinds they have.
 */
data class Selection(
    val warnings: List<SelectableService<WarningAppointment>> = emptyList(),
    val predictions: List<SelectableService<PredictionAppointment>> = emptyList(),
    val sboServices: List<SelectableService<ServiceAppointment>> = emptyList(),
    val defaultServices: List<SelectableService<DefaultServiceAppointment>> = emptyList()
)
