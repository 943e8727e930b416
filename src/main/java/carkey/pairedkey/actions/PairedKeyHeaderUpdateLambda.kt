package carkey.pairedkey.actions

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.carkeykitui.api.CarKeyKitEvent
import technology.veltenor.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.veltenor.cat.carkeykitui.api.localization.PairedKeyStrings

/**
 * Emits on every run, so the header text is read from strings again each time.
 */
class PairedKeyHeaderUpdateLambda(
    val strings: PairedKeyStrings,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CarKeyKitEventFlow.emit(
            CarKeyKitEvent.UpdateHeader(
                strings.header()
            )
        )
    }
}
