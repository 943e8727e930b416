package app.howtouse

import technology.veltenor.cat.carkeykitui.api.CarKeyKitEvent
import technology.veltenor.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.veltenor.cat.carkeykitui.api.localization.HowToUseStrings

class HowToUseHeaderEmitter(
    private val strings: HowToUseStrings
) {
    /**
     * The title is read on every call, and the call may suspend inside CarKeyKitEventFlow.emit.
     */
    suspend fun emit() {
        CarKeyKitEventFlow.emit(
            CarKeyKitEvent.UpdateHeader(
                strings.title()
            )
        )
    }
}
