/*
 * Sends an UpdateHeader event with the how-to-use title from the injected strings into the shared
 * CarKeyKitEventFlow; emit suspends, so it must be called from a coroutine.
 */
package app.howtouse

import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings

class HowToUseHeaderEmitter(
    private val strings: HowToUseStrings
) {
    suspend fun emit() {
        CarKeyKitEventFlow.emit(
            CarKeyKitEvent.UpdateHeader(
                strings.title()
            )
        )
    }
}
