/*
 * Suspend lambda that emits an UpdateHeader event onto the shared CarKeyKitEventFlow. The event
 * carries the service card title, which is read from the strings on every invocation; the scope
 * argument is unused.
 */
package app.carkey.servicecard

import kotlinx.coroutines.CoroutineScope

import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings

class UpdateHeaderLambda(val strings: ServiceCardStrings) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CarKeyKitEventFlow.emit(CarKeyKitEvent.UpdateHeader(strings.serviceCardTitle()))
    }
}
