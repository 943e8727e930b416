/*
 * Builds the request body for a capacity query from an appointment that may be null. Only selected
 * predictions, warnings and services are sent, and each selected service carries all of its
 * sub-services. A null appointment gives empty lists, an empty saId and a null serviceMessage, and
 * fromDate is formatted as yyyy-MM-dd.
 */
package technology.veltenor.appointmentbooking.base.data.mapper

import technology.veltenor.appointmentbooking.base.common.format
import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityBody
import technology.veltenor.appointmentbooking.base.domain.model.Appointment

/**
 * Helper function to transform domain [Appointment] model into its data layer [AvailableCapacityBody] equivalent model.
 */
fun Appointment?.toAvailableCapacityBody(fromDate: Long) = AvailableCapacityBody(
    currentSelection = AvailableCapacityBody.CurrentSelection(
        predictions = this?.selection?.predictions?.filter { it.isSelected }?.map {
            // Each selected prediction is reduced to its service's criticality and predictionId.
            AvailableCapacityBody.Prediction(it.service.criticality, it.service.predictionId)
        }.orEmpty(),
        warnings = this?.selection?.warnings?.filter { it.isSelected }?.map {
            // A selected warning is sent as its notificationId alone.
            AvailableCapacityBody.Warning(it.service.notificationId)
        }.orEmpty()
    ),
    fromDate = fromDate.format("yyyy-MM-dd"),
    saId = this?.saId ?: "",
    services = this?.selection?.sboServices?.filter { it.isSelected }?.map { service ->
        AvailableCapacityBody.Service(
            serviceId = service.service.serviceId,
            selectedItems = service.service.subServices.map { item ->
                AvailableCapacityBody.SelectedItem(
                    itemId = item.itemId
                )
            }
        )
    }.orEmpty(),
    serviceMessage = this?.message
)
