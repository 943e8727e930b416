/*
 * Holds one device token and a topic list for each vin. The Builder copies an entity, changes the
 * token or one vin's list, and builds a new entity from the result.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceNotificationSettingsEntity(
    val deviceToken: String,
    val vehicleRestrictedTopics: Map<String, List<String>> = emptyMap()
) {
    fun builder(): Builder = Builder(this)

    class Builder(
        private var deviceToken: String,
        private val vehicleRestrictedTopics: MutableMap<String, List<String>> = mutableMapOf()
    ) {
        // The map is copied with toMutableMap, so puts made on the builder leave the source
        // entity's map unchanged.
        constructor(settings: DeviceNotificationSettingsEntity) : this(
            deviceToken = settings.deviceToken,
            vehicleRestrictedTopics = settings.vehicleRestrictedTopics.toMutableMap()
        )

        fun forDeviceToken(deviceToken: String) = apply { this.deviceToken = deviceToken }

        // A list already held for the same vin is replaced, and every other vin keeps its list.
        fun vehicleRestrictedTopics(vin: String, restrictedTopics: List<String>) = apply {
            vehicleRestrictedTopics[vin] = restrictedTopics
        }

        fun build() = DeviceNotificationSettingsEntity(
            deviceToken = deviceToken,
            vehicleRestrictedTopics = vehicleRestrictedTopics
        )
    }
}
