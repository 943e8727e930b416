/*
 * An exception that carries an Unavailable reason and uses the reason's description as its
 * message, so toUnavailable can recover the reason unchanged.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability

import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability

class UnavailabilityException(
    val unavailabilityReason: Availability.Unavailable.UnavailabilityReason
) : Exception(unavailabilityReason.description) {

    override fun toString(): String =
        "UnavailabilityException(unavailabilityReason=$unavailabilityReason)"
}
