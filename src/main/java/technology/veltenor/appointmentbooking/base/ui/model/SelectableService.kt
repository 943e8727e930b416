/*
 * Pairs an available service with a mutable selection flag that equals and hashCode both include.
 */
package technology.veltenor.appointmentbooking.base.ui.model

import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent

data class SelectableService(
    val service: AvailableServicesCategoryContent,
    var isSelected: Boolean = false
)
