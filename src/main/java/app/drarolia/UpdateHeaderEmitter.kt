/*
 * Holds the setup-key strings so that invoking it emits an UpdateHeader event through
 * CarKeyKitEventFlow; the title is read at each invocation.
 */
package app.drarolia

import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings

/*
    Emits an "UpdateHeader" CarKeyKitEvent via CarKeyKitEventFlow
    */
class UpdateHeaderEmitter(
    private val strings: SetupKeyStrings,
) {
    suspend operator fun invoke() = CarKeyKitEventFlow.emit(CarKeyKitEvent.UpdateHeader(strings.title()))
}
