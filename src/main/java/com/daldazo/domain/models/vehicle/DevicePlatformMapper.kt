/*
 * Maps a nullable DevicePlatform to a ModGeneration. Null and any platform not listed fall to
 * UNKNOWN, while both MBB_ODP and MBB_OFFLINE map to MOD3.
 */
package com.daldazo.domain.models.vehicle

class DevicePlatformMapper {
    fun mapToModGeneration(devicePlatform: DevicePlatform?): ModGeneration =
        when (devicePlatform) {
            DevicePlatform.MBB -> ModGeneration.MOD1_2
            DevicePlatform.MBB_ODP, DevicePlatform.MBB_OFFLINE -> ModGeneration.MOD3
            DevicePlatform.WCAR -> ModGeneration.MOD4
            else -> ModGeneration.UNKNOWN
        }
}
