/*
 * Builds the lead-creation request body from a domain Appointment. The message and desired
 * date-time go into AddOns, and only the selected default services, predictions and warnings
 * become lead entries inside Selection.
 */
package technology.veltenor.appointmentbooking.base.data.mapper

import technology.veltenor.appointmentbooking.base.data.models.AddOns
import technology.veltenor.appointmentbooking.base.data.models.DefaultServiceLead
import technology.veltenor.appointmentbooking.base.data.models.LeadCreationData
import technology.veltenor.appointmentbooking.base.data.models.PredictionLead
import technology.veltenor.appointmentbooking.base.data.models.Selection
import technology.veltenor.appointmentbooking.base.data.models.WarningLead
import technology.veltenor.appointmentbooking.base.domain.model.Appointment

/**
 * Unselected items are dropped, so an appointment with nothing selected yields three empty lists.
 * For example, two of three predictions selected gives two PredictionLead entries.
 */
fun Appointment.toLeadCreation(): LeadCreationData {
    return LeadCreationData(
        addOns = AddOns(
            additionalInfo = message,
            desiredDateTime = desiredDateTime,
        ),
        selection = Selection(
            extras = selection.defaultServices
                .filter { it.isSelected }
                .map { DefaultServiceLead(notificationId = it.service.serviceId) },
            predictions = selection.predictions
                .filter { it.isSelected }
                .map {
                    // Predictions also send criticality, and their predictionId is sent as
                    // modelId.
                    PredictionLead(
                        criticality = it.service.criticality,
                        modelId = it.service.predictionId
                    )
                },
            warnings = selection.warnings
                .filter { it.isSelected }
                .map { WarningLead(it.service.notificationId) }
        )
    )
}
