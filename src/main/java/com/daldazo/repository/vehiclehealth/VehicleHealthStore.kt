package com.daldazo.repository.vehiclehealth

import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarning
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The vehicle-health warning last acknowledged by the user, kept per vehicle (VIN) in the cache storage.
 */
class VehicleHealthStore(
    private val cacheStorage: CacheStorage,
    val serializerFactory: SerializerFactory,
) {
    private val serializer by lazy { KotlinSerializer(VehicleHealthWarning.serializer()) }

    private val _revision = MutableStateFlow(0)

    /** Changes each time a warning is saved, so readers of [getWarning] can re-read. */
    val revision: StateFlow<Int> get() = _revision

    fun getWarning(vin: String): VehicleHealthWarning? =
        cacheStorage.read(key(vin))?.let { serializer.deserialize(it) }

    suspend fun saveWarning(vin: String, warning: VehicleHealthWarning) {
        cacheStorage.write(key(vin), serializer.serialize(warning))
        _revision.value = _revision.value + 1
    }

    private fun key(vin: String) = "$KEY_PREFIX$vin"

    private companion object {
        const val KEY_PREFIX = "VehicleHealthWarning_"
    }
}
