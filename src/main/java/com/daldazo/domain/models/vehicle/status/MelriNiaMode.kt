package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * The battery care mode; a missing or unknown mode reads as [Invalid].
 */
enum class MelriNiaMode(override val value: String) : StringValueEnum {
    Activated("activated"),
    Deactivated("deactivated"),
    CareModeLongTerm("careModeLongTerm"),
    Invalid("invalid"),
}
