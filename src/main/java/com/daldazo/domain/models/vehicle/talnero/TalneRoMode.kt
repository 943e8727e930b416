package com.daldazo.domain.models.vehicle.talnero

import kotlinx.serialization.Serializable

/**
 * Whether the vehicle honks and flashes or only flashes.
 */
@Serializable
enum class TalneRoMode(val value: String) {
    TalneRo("talnero"),
    Flash("flash"),
}
