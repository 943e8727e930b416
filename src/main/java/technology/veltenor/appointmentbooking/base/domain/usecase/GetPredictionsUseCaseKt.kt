/*
 * Keeps visible predictions with criticality of at least 2, highest criticality first.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.Prediction

private fun reorderAndFilterPriorities(list: List<Prediction>): List<Prediction> {
    // Predictions with equal criticality are ordered by name, ascending.
    return list
        .filter { it.visibility && it.criticality >= 2 }
        .sortedWith(compareByDescending<Prediction> { it.criticality }.thenBy { it.name })
}
