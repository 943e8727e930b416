/*
 * Caches a capabilities response together with its VIN as a single Moshi-serialized record under a
 * fixed key. The store is created lazily when any member is first used. update always writes a new
 * wrapper, even when the response is null, so current holds the VIN passed in the latest call.
 */
package com.daldazo.repository.vehicle.capabilities

import com.squareup.moshi.JsonClass
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.service.http.vehicle.capabilities.CapabilitiesResponse
import kotlinx.coroutines.flow.Flow

class VehicleCapabilitiesLocalDataSource(
    private val serializerFactory: SerializerFactory,
    private val delegateFactory: LocalDataSourceDelegateFactory,
) {

    companion object {
        const val CACHE_KEY = "VehicleCapabilities"
    }

    private val delegate = lazy {
        delegateFactory.create(
            serializerFactory.moshiSerializer(VehicleCapabilitiesCache::class.java),
            CACHE_KEY,
        )
    }

    val current: VehicleCapabilitiesCache?
        get() = delegate.value.current

    suspend fun clear() {
        delegate.value.clear()
    }

    val flow: Flow<VehicleCapabilitiesCache?>
        get() = delegate.value.flow

    fun update(vin: String, response: CapabilitiesResponse?) {
        delegate.value.update(
            VehicleCapabilitiesCache(
                vin = vin,
                response = response
            )
        )
    }

    /**
     * generateAdapter tells Moshi to use a separate JsonAdapter class for this wrapper; vin is
     * required while response may be null.
     */
    @JsonClass(generateAdapter = true)
    data class VehicleCapabilitiesCache(
        val vin: String,
        val response: CapabilitiesResponse?,
    )
}
