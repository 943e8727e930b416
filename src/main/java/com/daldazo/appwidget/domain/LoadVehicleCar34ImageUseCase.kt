package com.daldazo.appwidget.domain

import com.daldazo.domain.models.vehicle.image.CarImage

/**
 * Loads the selected vehicle's 3/4 image for the app widget: the image's url is fetched and stored
 * by the widget's image repository, and the stored file's path is returned (null when there is no
 * image).
 */
class LoadVehicleCar34ImageUseCase(
    private val getSelectedVehicleCar34Image: suspend () -> CarImage?,
    private val fetchAndStore: suspend (String) -> String?,
) {
    suspend operator fun invoke(): String? =
        getSelectedVehicleCar34Image()?.let { fetchAndStore(it.url) }
}
