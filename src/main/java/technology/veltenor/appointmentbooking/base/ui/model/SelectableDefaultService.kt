/*
 * Pairs a DefaultService with a selection flag that can be flipped in place.
 */
package technology.veltenor.appointmentbooking.base.ui.model

import technology.veltenor.appointmentbooking.base.domain.model.DefaultService

data class SelectableDefaultService(
    val defaultService: DefaultService,
    var isSelected: Boolean = false
)
