/*
 * Describes, as kotlinx.serialization classes, an appointment booking body: date, chosen
 * predictions and warnings, and services with selected items.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/**
 * Under default kotlinx.serialization settings, saId and serviceMessage are omitted while they
 * hold their null defaults.
 */
@Serializable
data class BookAppointmentBody(
        val appointmentDate: String,
        val currentSelection: CurrentSelection,
        val saId: String? = null,
        val services: List<Service>,
        val serviceMessage: String? = null
) {

    @Serializable
    data class CurrentSelection(
        val predictions: List<Prediction>,
        val warnings: List<Warning>
    )

    @Serializable
    data class Prediction(
        val criticality: Int,
        val modelId: Int
    )

    @Serializable
    data class SelectedItem(
            val itemId: String
    )

    @Serializable
    data class Service(
            val serviceId: String,
            val selectedItems: List<SelectedItem>?
    )

    @Serializable
    data class Warning(
            val notificationId: Int
    )
}
