/*
 * Emits an UpdateHeader event with the paired-key header text onto the shared CarKeyKitEventFlow,
 * which any collector of that flow can react to.
 */
package carkey.pairedkey.actions

import kotlinx.coroutines.CoroutineScope
import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings

class PairedKeyHeaderUpdateLambda(
    val strings: PairedKeyStrings,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // strings.header() is read again on each invoke, not once at construction.
        CarKeyKitEventFlow.emit(
            CarKeyKitEvent.UpdateHeader(
                strings.header()
            )
        )
    }
}
