package technology.veltenor.cat.carkeykitui.entry

import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings

/**
 * Tells the host to show the entry screen's title in its header (an UpdateHeader CarKeyKitEvent).
 */
internal suspend fun EmitHeaderUpdate(strings: EntryStrings) {
    CarKeyKitEventFlow.emit(CarKeyKitEvent.UpdateHeader(strings.evreZaTitle()))
}
