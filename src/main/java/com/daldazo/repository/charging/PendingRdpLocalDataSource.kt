/*
 * Stores the list of pending departure-profile locations under its own cache key, using a delegate
 * that is created on first use. current and flow read the list, update overwrites the whole list,
 * and clear removes it.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import kotlinx.serialization.builtins.ListSerializer

class PendingRdpLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
) {

    private val delegate by lazy {
        delegateFactory.create(
            cacheKey = CACHE_KEY,
            serializer = KotlinSerializer(ListSerializer(IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation.serializer())),
        )
    }

    val current get() = delegate.current
    val flow get() = delegate.flow
    /**
     * This overwrites the whole list. To append, a caller copies current, adds the entry and
     * passes the full list back, as the repository's add and delete methods do.
     */
    fun update(data: List<IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation>) = delegate.update(data)
    suspend fun clear() = delegate.clear()

    companion object {
        const val CACHE_KEY = "PendingDepartureProfilesLocation"
    }
}
