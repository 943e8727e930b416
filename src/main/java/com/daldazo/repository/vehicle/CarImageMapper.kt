package com.daldazo.repository.vehicle

import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.service.http.vehicle.images.VehicleImagesResponse

/**
 * Maps the vehicle's pictures to car images; a picture without a url, or whose id names no
 * known position (compared ignoring case), is dropped.
 */
class CarImageMapper {

    fun map(images: List<VehicleImagesResponse.VehicleImage>): List<CarImage> =
        images.mapNotNull { image ->
            val url = image.url?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val position = CarImage.Position.values()
                .firstOrNull { it.name.equals(image.id, ignoreCase = true) }
                ?: return@mapNotNull null
            CarImage(url = url, id = position, resolution = image.resolution.orEmpty())
        }
}
