package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * The unit a target temperature is sent in.
 */
enum class TemperatureUnit(override val value: String) : StringValueEnum {
    Celsius("celsius"),
}
