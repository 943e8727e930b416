/*
 * Wraps a fixed permission list so that invoking it emits a PermissionsDenied event carrying that
 * list through CarKeyKitEventFlow.
 */
package app.drarolia

import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow

/*
    Emits a "PermissionsDenied" CarKeyKitEvent via CarKeyKitEventFlow
    */
class PermissionsDeniedEmitter(
    private val permissionList: List<String>,
) {
    suspend operator fun invoke() = CarKeyKitEventFlow.emit(CarKeyKitEvent.PermissionsDenied(permissionList))
}
