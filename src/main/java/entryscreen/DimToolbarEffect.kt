/*
 * Emits a DimToolbar event carrying the constructor's flag on CarKeyKitEventFlow when run is
 * called from a coroutine.
 */
package entryscreen

import kotlinx.coroutines.CoroutineScope
import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow

class DimToolbarEffect(
    private val dimToolbar: Boolean
){
    suspend fun CoroutineScope.run() {
        CarKeyKitEventFlow.emit(CarKeyKitEvent.DimToolbar(dimToolbar))
    }
}
