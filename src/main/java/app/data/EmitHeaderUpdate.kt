/*
 * Reads the evreZaTitle text from the given EntryStrings and emits it on CarKeyKitEventFlow as an
 * UpdateHeader event.
 */
package app.data

import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings

suspend fun emitHeaderUpdate(entryStrings: EntryStrings) {

    val evreZaTitle = entryStrings.evreZaTitle()
    CarKeyKitEventFlow.emit(CarKeyKitEvent.UpdateHeader(evreZaTitle))
}
