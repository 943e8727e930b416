/*
 * Orders warning lights by icon colour priority, then by their own priority, both ascending.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.WarningLight

private fun reorderPriorities(list: List<WarningLight>): List<WarningLight> {
    return list.sortedWith(compareBy<WarningLight> { it.iconColor.priority }.thenBy { it.priority })
}
