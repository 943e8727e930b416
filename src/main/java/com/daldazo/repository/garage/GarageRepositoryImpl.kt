/*
 * Keeps the garage vehicle list in a store that is seeded from cache storage and refreshed from
 * the vehicle service, and exposes that list paired with a sync status. refreshGarage sets
 * statusFlow to Syncing when it starts and to Default or Error when it ends, and garageFlow
 * combines that status with the store's list. Before a refreshed list replaces the cached one, it
 * is compared with the stored list, and role changes are recorded in a second store.
 * updateVehicleRoleChange then clears those entries one VIN at a time.
 */
package com.daldazo.repository.garage

import com.daldazo.CacheHelper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.exceptions.GenericException
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.Store
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.repository.ResponseExtension
import com.daldazo.repository.vehicle.VehicleMapper
import com.daldazo.service.http.vehicle.VehicleV2Service
import com.daldazo.service.storage.stores.VehicleRoleChangeData
import com.daldazo.service.storage.stores.VehicleRoleChangeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GarageRepositoryImpl(
    private val vehicleV2Service: VehicleV2Service,
    private val vehicleMapper: VehicleMapper,
    private val garageStore: Store<List<Vehicle>?>,
    private val cacheStorage: CacheStorage,
    private val serializer: Serializer<List<Vehicle>>,
    private val coroutineScope: CoroutineScope,
    private val stringProvider: StringProvider,
    private val vehicleRoleChangeStore: Store<VehicleRoleChangeEntity>
) : GarageRepository {

    /**
     * Holds only the status, apart from the list, so a status change alone re-emits the current
     * list through garageFlow.
     */
    private val statusFlow = MutableStateFlow<AsyncResult.Status>(AsyncResult.Status.Default)

    /**
     * A missing list is emitted as an empty list, and consecutive equal lists are dropped before
     * they are combined with the status.
     */
    override val garageFlow: Flow<AsyncResult<List<Vehicle>>> =
        garageStore.asFlow().distinctUntilChanged()
            .combine(statusFlow) { vehicles, status -> AsyncResult(vehicles.orEmpty(), status) }

    override val vehicleRoleChangeFlow: Flow<List<VehicleRoleChangeData>> =
        vehicleRoleChangeStore.asFlow().map { it.vehicleRoleChangeDataList }

    init {
        // Hands loading of the list cached under KEY_GARAGE into garageStore to CacheHelper, using
        // the repository's coroutine scope.
        CacheHelper.loadCache(coroutineScope, cacheStorage, KEY_GARAGE, serializer, garageStore)
    }

    override suspend fun refreshGarage(): Result<Unit> {
        statusFlow.value = AsyncResult.Status.Syncing
        val response = try {
            vehicleV2Service.vehiclesV2()
        } catch (e: Exception) {
            statusFlow.value = AsyncResult.Status.Error
            throw e
        }
        return with(ResponseExtension) { response.result() }
            .onSuccess { body ->
                // A 204 response carries no vehicle list
                val vehicles = (if (response.code() != 204) body else null)
                    ?.data?.map(vehicleMapper::map).orEmpty()
                // Must run before updateCache, because it compares against the list that
                // garageStore still holds.
                recordRoleChanges(vehicles)
                CacheHelper.updateCache(coroutineScope, cacheStorage, KEY_GARAGE, serializer, garageStore, vehicles)
                statusFlow.value = AsyncResult.Status.Default
            }
            .recoverCatching {
                statusFlow.value = AsyncResult.Status.Error
                throw GenericException(with(NetworkResponseExtension) { response.getUserErrorMessage(stringProvider) })
            }
            .discardValue()
    }

    override suspend fun updateVehicle(update: (Vehicle?) -> Vehicle?) {
        // With no cached list, null is passed on to the store. A vehicle the update turns into
        // null leaves the list.
        garageStore.update(garageStore.current?.mapNotNull(update))
    }

    override suspend fun updateVehicleRoleChange(vin: String) {
        // Removes every pending entry for this VIN, whatever its push type.
        val newList = vehicleRoleChangeStore.current.vehicleRoleChangeDataList.toMutableList()
        val roleChangeData = newList.filter { it.vehicleVin == vin }
        newList.removeAll(roleChangeData)
        val entity = VehicleRoleChangeEntity(vehicleRoleChangeDataList = newList)
        vehicleRoleChangeStore.update(entity)
    }

    /**
     * Example: Guest to Secondary gives SECONDARY_USER_SET. Secondary to Guest gives
     * SECONDARY_USER_REVOKED, because the second branch excludes a previous Secondary role. Guest
     * to any role other than Secondary gives GUEST_USER_REVOKED. Any other pair gives an empty
     * string.
     */
    private fun resolveRoleChangePushType(newRole: Role, previousRole: Role?): String = when {
        newRole == Role.SecondaryUser -> "SECONDARY_USER_SET"
        newRole == Role.GuestUser && previousRole != Role.SecondaryUser -> "GUEST_USER_SET"
        previousRole == Role.SecondaryUser -> "SECONDARY_USER_REVOKED"
        newRole != Role.SecondaryUser && newRole != Role.GuestUser && previousRole == Role.GuestUser -> "GUEST_USER_REVOKED"
        else -> ""
    }

    // Records a pending role change for every known vehicle whose non-primary role changed
    private suspend fun recordRoleChanges(vehicles: List<Vehicle>) {
        vehicles.forEach { incoming ->
            val existing = garageStore.current?.firstOrNull { it.vin == incoming.vin } ?: return@forEach
            if (existing.role == incoming.role) return@forEach
            if (incoming.role == Role.PrimaryUser || existing.role == Role.PrimaryUser) return@forEach
            val newList = vehicleRoleChangeStore.current.vehicleRoleChangeDataList.toMutableList()
            val pushType = resolveRoleChangePushType(incoming.role, existing.role)
            // Prevents a second entry with the same VIN and push type, but the store is still
            // written on every pass.
            if (newList.none { it.vehicleVin == incoming.vin && it.pushType == pushType }) {
                newList.add(VehicleRoleChangeData(incoming.vin, pushType))
            }
            vehicleRoleChangeStore.update(VehicleRoleChangeEntity(newList))
        }
    }
}
