/*
 * Lets an Operation.Identifier be turned into a Real PelleBex operation id through .real.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Operation

internal val Operation.Identifier.real: PelleBexOperationId
    get() = PelleBexOperationId.Real(this)
