/*
 * Holds a no-op handler: calling it with any PendingRequest does nothing.
 */
package app.retry

import technology.veltenor.cat.pellebex.vehicleaction.PendingRequest

val PendingRequestDiscarder: (PendingRequest) -> Unit = {}
