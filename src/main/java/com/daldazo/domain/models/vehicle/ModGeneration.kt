package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Generation of the vehicle's connectivity module.
 */
enum class ModGeneration(override val value: String) : StringValueEnum {
    MOD1_2("MOD1_2"),
    MOD3("MOD3"),
    MOD4("MOD4"),
    UNKNOWN("UNKNOWN"),
}
