package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.service.http.base.CoordinateResponse

/**
 * Maps domain coordinates to the coordinates the vehicle service takes.
 */
class CoordinatesMapper {

    fun map(coordinates: Coordinates): CoordinateResponse =
        CoordinateResponse(
            latitude = coordinates.latitude,
            longitude = coordinates.longitude,
        )
}
