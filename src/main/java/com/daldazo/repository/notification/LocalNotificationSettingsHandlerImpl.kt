/*
 * Caches one DeviceNotificationSettingsEntity in a nullable store. Each update reads the current
 * entity, copies it into its builder, changes one part, and writes the rebuilt entity back through
 * save. reset clears the store.
 */
package com.daldazo.repository.notification

import com.daldazo.lib.storage.Store
import com.daldazo.service.storage.stores.DeviceNotificationSettingsEntity

class LocalNotificationSettingsHandlerImpl(
    private val notificationsSettingsStore: Store<DeviceNotificationSettingsEntity?>,
) : LocalNotificationSettingsHandler {

    override suspend fun createDeviceNotificationSettings(
        deviceToken: String,
        restrictedTopics: Map<String, List<String>>
    ): DeviceNotificationSettingsEntity {
        // Each map entry adds one VIN with its topics. A Map cannot hold the same VIN twice.
        val entityBuilder = DeviceNotificationSettingsEntity.Builder(deviceToken)
        restrictedTopics.forEach { (vin, vinTopics) ->
            entityBuilder.vehicleRestrictedTopics(vin, vinTopics)
        }

        // The built entity is saved first and then returned, so the caller receives the same
        // instance that was stored.
        return entityBuilder.build().let {
            save(it)
            it
        }
    }

    private suspend fun save(it: DeviceNotificationSettingsEntity?) {
        notificationsSettingsStore.update(it)
    }

    override fun getNotificationSettings(): DeviceNotificationSettingsEntity? {
        return notificationsSettingsStore.current
    }

    /**
     * Unlike the two update methods, this creates a fresh entity for the token when none is
     * stored. An existing entity keeps its topics and only gets the new token.
     */
    override suspend fun onCreateNotificationSettings(deviceToken: String) {
        getNotificationSettings()
            .let { it?.builder() ?: DeviceNotificationSettingsEntity.Builder(deviceToken) }
            .forDeviceToken(deviceToken)
            .build()
            .let { save(it) }
    }

    override suspend fun onDeviceSettingsUpdated(deviceToken: String) {
        // With nothing stored, the safe-call chain yields null and null is written back, so no
        // entity is created here.
        getNotificationSettings()?.builder()
            ?.forDeviceToken(deviceToken)
            ?.build()
            .let { save(it) }
    }

    override suspend fun onRestrictedTopicsUpdated(vin: String, restrictedTopics: List<String>) {
        // Same pattern as above: only an existing entity gains the VIN's topics, and with none
        // stored null is written.
        getNotificationSettings()?.builder()
            ?.vehicleRestrictedTopics(vin, restrictedTopics)
            ?.build()
            .let { save(it) }
    }

    override suspend fun reset() {
        notificationsSettingsStore.reset()
    }

}
