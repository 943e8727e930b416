/*
 * Reads the capability's "timeZoneReference" parameter and maps it to a TimeZoneReference,
 * reporting a missing or unrecognised value as a typed error.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.common.TimeZoneReference
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * A base interface for [VehicleCapability] to support retrieving the time zone reference of the capability
 */
public interface VehicleCapabilityWithTimeZoneReference<Id : Capability.Identifier> :
    VehicleCapability<Id> {
    public val timeZoneReference: Result<TimeZoneReference, PelleBex.Error.TimeZoneReference>
        get() {
            // A missing key yields NotDefined for this vin and capability id; the lookup runs on
            // every access, so nothing is cached.
            val timeZoneReferenceEnvParameter =
                parameters["timeZoneReference"] ?: return Failure(
                    PelleBex.Error.TimeZoneReference.NotDefined(vin, id),
                )

            // Matching is exact and case-sensitive: "utc" or "Utc" falls to Invalid, which keeps
            // the raw string.
            return when (timeZoneReferenceEnvParameter) {
                "vehicleLocal" -> Success(TimeZoneReference.VEHICLE_LOCAL)
                "UTC" -> Success(TimeZoneReference.UTC)
                else -> Failure(
                    PelleBex.Error.TimeZoneReference.Invalid(
                        rawValue = timeZoneReferenceEnvParameter,
                        vin = vin,
                        capabilityId = id
                    )
                )
            }
        }
}
