/*
 * Pairs a Prediction with a mutable selection flag that starts out unselected.
 */
package technology.veltenor.appointmentbooking.base.ui.model

import technology.veltenor.appointmentbooking.base.domain.model.Prediction

data class SelectablePrediction(
    val prediction: Prediction,
    var isSelected: Boolean = false
)
