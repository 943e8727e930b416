/*
 * Turns a parking-position response into a VehicleLocation, or null when the capture timestamp,
 * latitude or longitude is missing, or when the timestamp cannot be parsed as an ISO-8601 instant.
 * A parse failure is logged before null is returned.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.vehicle.VehicleLocation
import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.http.vehicle.parking.ParkingPositionResponse
import java.time.Instant
import java.time.format.DateTimeParseException
import timber.log.Timber

object VehicleLocationMapper {

    fun map(
        vin: String,
        address: Address?,
        response: GenericResponse<ParkingPositionResponse>,
    ): VehicleLocation? {
        // A missing timestamp returns null silently, unlike a malformed one.
        val isoDateTime = response.data.carCapturedTimestamp ?: return null
        val dateTime: Instant? = try {
            Instant.parse(isoDateTime)
        } catch (e: DateTimeParseException) {
            Timber.e(e, "Failed to parse $isoDateTime to ISO_INSTANT")
            null
        }

        val lat = response.data.lat
        val lng = response.data.lon

        // The address may be null and is passed through, so only the timestamp and both
        // coordinates are required.
        return if (dateTime != null && lat != null && lng != null) {
            VehicleLocation(
                vin = vin,
                timestamp = dateTime,
                coordinates = Coordinates(
                    latitude = lat,
                    longitude = lng,
                ),
                address = address,
            )
        } else {
            null
        }
    }
}
