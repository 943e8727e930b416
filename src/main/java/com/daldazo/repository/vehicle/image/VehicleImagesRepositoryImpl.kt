/*
 * Supplies the selected vehicle's image list. It tries the serialized cache entry first; otherwise
 * it fetches images from the HTTP service, maps them and writes the result back under one fixed
 * key. A missing VIN or a failed response yields the default fallback list, and clearCache writes
 * null to that key so the next read goes to the network.
 */
package com.daldazo.repository.vehicle.image

import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.CarImageMapper
import com.daldazo.service.http.vehicle.images.VehicleImagesService
import com.daldazo.service.storage.stores.SelectedVehicleVinStore

class VehicleImagesRepositoryImpl(
    private val vehicleImagesService: VehicleImagesService,
    private val carImageMapper: CarImageMapper,
    private val cacheStorage: CacheStorage,
    private val serializerFactory: SerializerFactory,
    private val selectedVehicleVinStore: SelectedVehicleVinStore,
) : VehicleImagesRepository {

    private val serializer: KotlinSerializer<List<CarImage>> by lazy { serializerFactory.kotlinSerializer() }

    override suspend fun clearCache() {
        cacheStorage.write(key = CACHE_KEY_VEHICLE_IMAGES, value = null)
    }

    override suspend fun getSelectedVehicleCarImages(): List<CarImage> {
        // Without a selected VIN, neither the cache nor the network is consulted.
        val vin = selectedVehicleVinStore.current ?: return CarImage.defaultFallbackImageList

        val cached = cacheStorage.read(CACHE_KEY_VEHICLE_IMAGES)
            ?.let { serializer.deserialize(it) }
            ?.nullIfEmpty()
        // An empty cached list counts as a miss and triggers a fetch.
        if (cached != null) return cached

        val response = vehicleImagesService.vehicleImages(vin = vin, resolutions = "3x")
        // Failed responses fall back without touching the cache
        if (!response.isSuccessful || response.body() == null) return CarImage.defaultFallbackImageList
        val remote = response.body()?.data ?: emptyList()
        // A mapped list of zero or one image is replaced by the fallback list; for example, one
        // image gives size 1, takeIf yields null, and the default list is used.
        val mapped = carImageMapper.map(remote)
            .nullIfDefault()
            ?: CarImage.defaultFallbackImageList

        // The fallback list produced above is cached too, so it is returned until clearCache runs.
        cacheStorage.write(key = CACHE_KEY_VEHICLE_IMAGES, value = serializer.serialize(mapped))

        return mapped
    }

    override suspend fun getSelectedVehicleCar34Image(): CarImage? {
        val images = getSelectedVehicleCarImages()
        // Null when no image has the Car34View position.
        return images.find { it.id == CarImage.Position.Car34View }
    }

    private fun List<CarImage>.nullIfDefault() = takeIf { it.size > 1 }

    private fun List<CarImage>.nullIfEmpty() = takeIf { it.isNotEmpty() }
}
