package com.daldazo.domain.repository.vehicle.image

import com.daldazo.domain.models.vehicle.image.CarImage

/**
 * Provides car images with angles to display.
 */
public interface VehicleImagesRepository {

    /**
     * Gets the 3/4 car image of the selected vehicle or null.
     */
    public suspend fun getSelectedVehicleCar34Image(): CarImage?

    /**
     * Gets the car images of the selected vehicle or null.
     */
    public suspend fun getSelectedVehicleCarImages(): List<CarImage>?

    /**
     * Clears cached images.
     */
    public suspend fun clearCache()
}
