/*
 * Turns any throwable into an Unavailable availability, reusing the reason carried by an
 * UnavailabilityException and otherwise wrapping the throwable and its message as an Error reason.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability

import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability

fun Throwable.toUnavailable(): Availability.Unavailable =
    if (this is UnavailabilityException)
        Availability.Unavailable(unavailabilityReason)
    else
        Availability.Unavailable(
            Availability.Unavailable.UnavailabilityReason.Error(
                message,
                this
            )
        )
