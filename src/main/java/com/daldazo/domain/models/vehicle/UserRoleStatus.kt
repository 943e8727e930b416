package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Why the user's role for a vehicle is disabled, matched on the backend's status string.
 */
enum class UserRoleStatus(override val value: String) : StringValueEnum {
    DisabledHmi("DISABLED_HMI"),
    DisabledSpin("DISABLED_SPIN"),
    DisabledPuSpinReset("DISABLED_PU_SPIN_RESET"),
    Unknown("UNKNOWN"),
}
