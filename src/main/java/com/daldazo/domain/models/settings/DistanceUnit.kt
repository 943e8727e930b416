package com.daldazo.domain.models.settings

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * The distance unit the user picked in the settings; [value] is the stored form.
 */
enum class DistanceUnit(override val value: String) : StringValueEnum {
    Metric("metric"),
    Imperial("imperial"),
}
