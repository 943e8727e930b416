/*
 * Extension that wraps any value into a SelectableService with the given selection flag.
 */
@file:JvmName("SelectableServiceKt")

package technology.veltenor.appointmentbooking.base.domain.model

fun <T> T.toSelectableService(isSelected: Boolean): SelectableService<T> {
    return SelectableService(
        service = this,
        isSelected = isSelected
    )
}
