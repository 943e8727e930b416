/*
 * Builds the booking request body from a non-null appointment, sending only selected predictions,
 * warnings and services. If desiredDateTime is missing, appointmentDate is an empty string.
 * Otherwise it is formatted with milliseconds and a literal trailing 'Z'.
 */
package technology.veltenor.appointmentbooking.base.data.mapper

import technology.veltenor.appointmentbooking.base.common.format
import technology.veltenor.appointmentbooking.base.data.models.BookAppointmentBody
import technology.veltenor.appointmentbooking.base.domain.model.Appointment

/**
 * Helper function to transform domain [Appointment] model into its data layer [BookAppointmentBody] equivalent model.
 */
fun Appointment.toBookAppointment() =
    BookAppointmentBody(
        appointmentDate = desiredDateTime?.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") ?: "",
        currentSelection = BookAppointmentBody.CurrentSelection(
            predictions = this.selection.predictions.filter { it.isSelected }.map {
                // The prediction's predictionId is sent under the field name modelId.
                BookAppointmentBody.Prediction(
                    criticality = it.service.criticality,
                    modelId = it.service.predictionId
                )
            },
            warnings = this.selection.warnings.filter { it.isSelected }.map {
                // Only the notificationId of each selected warning is sent.
                BookAppointmentBody.Warning(
                    notificationId = it.service.notificationId,
                )
            }
        ),
        saId = this.saId,
        services = this.selection.sboServices.filter { it.isSelected }.map { service ->
            val items =
                service.service.subServices.map { item ->
                    BookAppointmentBody.SelectedItem(
                        itemId = item.itemId
                    )
                }.takeIf { it.isNotEmpty() }

            // When a service has no sub-services, selectedItems is null rather than an empty list.
            // The capacity body instead always sends a list.
            BookAppointmentBody.Service(
                serviceId = service.service.serviceId,
                selectedItems = items
            )
        },
        serviceMessage = message
    )
