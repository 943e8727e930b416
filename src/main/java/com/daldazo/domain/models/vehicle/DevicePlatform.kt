package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Connectivity platform of a vehicle, matched on the backend's platform string.
 */
enum class DevicePlatform(override val value: String) : StringValueEnum {
    MBB("MBB"),
    MBB_ODP("MBB_ODP"),
    MBB_OFFLINE("MBB_OFFLINE"),
    WCAR("WCAR"),
    MOD4("MOD4"),
    UNKNOWN("UNKNOWN"),
}
