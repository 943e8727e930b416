package com.daldazo.domain.models.vehicle

/**
 * Generation of the vehicle's connectivity module.
 */
enum class ModGeneration {
    MOD1_2,
    MOD3,
    MOD4,
    UNKNOWN,
}
