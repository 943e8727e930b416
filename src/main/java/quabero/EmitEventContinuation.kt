/*
 * Suspending shortcut that invokes the emit-event use case with null.
 */
package quabero

import technology.veltenor.cat.events.domain.EmitEventUseCase

suspend fun EmitEventUseCase.emitEvent() = invoke(null)
