/*
 * Holds the parking light states captured at carCapturedTimestamp; each light pairs a location
 * with an on or off status.
 */
package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The vehicle's parking lights, one entry per side.
 */
@Serializable
data class LightsStatus(
    @Contextual
    val carCapturedTimestamp: Instant,
    val lights: List<Light>,
) {
    /**
     * True for an empty list. Only the status decides: a light that is On counts even when its
     * location is Unknown.
     */
    fun areLightsOff(): Boolean = lights.none { it.status == Status.On }

    @Serializable
    data class Light(
        val name: Location,
        val status: Status,
    )

    enum class Location(override val value: String) : StringValueEnum {
        Left("left"),
        Right("right"),
        Unknown("unknown"),
    }

    enum class Status(override val value: String) : StringValueEnum {
        On("on"),
        Off("off"),
    }
}
