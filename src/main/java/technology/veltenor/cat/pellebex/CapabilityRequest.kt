/*
 * Base for requests tied to one vehicle operation. The request identifier and the error context
 * are both derived from operationIdentifier, so failures can be traced to a capability and an
 * operation.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey

internal abstract class CapabilityRequest<ResultType>(
    connector: PelleBex.Connector,
    vin: String,
    val operationIdentifier: OperationIdentifier
) : PelleBexRequestsWithVehicle<ResultType>(connector, vin) {

    /**
     * Joins the raw capability and operation IDs with a dot. For example, capability "x" and
     * operation "y" give "x.y".
     */
    override val identifier: String get() =
        "${operationIdentifier.capabilityId.rawValue}.${operationIdentifier.cvOperationId.rawValue}"

    /**
     * On each read, this takes the vehicle-level context from super and adds the capability ID as
     * a raw string, plus the operation's raw value.
     */
    override val errorContext: ContextualizedErrorContext get() =
        super.errorContext.also {
            it.settingCapabilityId(
                capabilityId = operationIdentifier.capabilityId
            )
            // A plain string is stored here. pelleBexOperationIdentifier wraps it back into an
            // Operation.Identifier through toString.
            it[ContextualizedErrorContextKey.pelleBexOperationIdentifier] =
                operationIdentifier.cvOperationId.rawValue
        }

}
