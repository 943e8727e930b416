/*
 * Holds one garage vehicle, with its role, role status, enrollment, platform, type and engines
 * given by enums whose value strings are the backend's forms. displayName and profileName both
 * return nickname unchanged, and isFleetVehicle hands back fleetVehicle as it is.
 */
package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.base.enums.StringValueEnum
import kotlinx.serialization.Serializable

/**
 * A vehicle of the user's garage. The nickname already falls back to the model name or the VIN.
 */
@Serializable
data class Vehicle(
    val vin: String,
    val role: Role,
    val userRoleStatus: UserRoleStatus,
    val nickname: String,
    val model: String,
    val enrollmentStatus: EnrollmentStatus,
    val coUsers: List<VehicleCoUser>,
    val devicePlatform: DevicePlatform,
    val brand: String,
    val fleetVehicle: Boolean?,
    val type: VehicleType,
    val engine: Engine?,
) {
    val displayName: String get() = nickname

    val profileName: String get() = nickname

    /**
     * Null passes through unchanged, so a missing flag stays apart from false.
     */
    val isFleetVehicle: Boolean? get() = fleetVehicle

    /**
     * Either engine type may be null, and so may the whole engine.
     */
    @Serializable
    data class Engine(
        val primaryEngineType: EngineType?,
        val secondaryEngineType: EngineType?,
    )

    /**
     * Gasoline has plain, regular and premium values; the latter two are matched on the camelCase
     * strings gasolineRegular and gasolinePremium.
     */
    enum class EngineType(override val value: String) : StringValueEnum {
        Electric("electric"),
        Diesel("diesel"),
        Petrol("petrol"),
        Gasoline("gasoline"),
        GasolineRegular("gasolineRegular"),
        GasolinePremium("gasolinePremium"),
        CNG("cng"),
        LPG("lpg"),
        Invalid("invalid"),
    }

    enum class VehicleType(override val value: String) : StringValueEnum {
        Electric("electric"),
        Hybrid("hybrid"),
        CPoi("cpoi"),
        Invalid("invalid"),
    }
}
