/*
 * Forwards car key kit events to a header callback: only UpdateHeader reaches it, with the event's
 * header string, while DimToolbar and PermissionsDenied are dropped.
 */
package app.bottomsheet

import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent

class CarKeyEventHandler(
    private val headerHandler: (String) -> Unit
) : suspend (CarKeyKitEvent) -> Unit {

    override suspend fun invoke(event: CarKeyKitEvent) {
        when (event) {
            is CarKeyKitEvent.UpdateHeader -> headerHandler(event.header)

            is CarKeyKitEvent.DimToolbar -> {
                // ignored
            }

            is CarKeyKitEvent.PermissionsDenied -> {
                // ignored
            }
        }
    }
}
