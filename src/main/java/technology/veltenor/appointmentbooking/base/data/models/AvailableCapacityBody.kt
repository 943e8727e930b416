/*
 * Serializable data model that nests a current selection of predictions and warnings with
 * per-service lists of selected items, plus optional date, id and message strings.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding, while the nullable fields default to null
 * so input may omit them.
 */
@Serializable
data class AvailableCapacityBody(
    val currentSelection: CurrentSelection,
    val fromDate: String? = null,
    val saId: String? = null,
    val services: List<Service>,
    val serviceMessage: String? = null
) {
    @Serializable
    data class CurrentSelection(val predictions: List<Prediction>, val warnings: List<Warning>)

    @Serializable
    data class Prediction(val criticality: Int, val modelId: Int)

    @Serializable
    data class SelectedItem(val itemId: String)

    @Serializable
    data class Service(val serviceId: String, val selectedItems: List<SelectedItem>)

    @Serializable
    data class Warning(val notificationId: Int)
}
