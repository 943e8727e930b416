package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Role of the user for a vehicle, matched on the backend's role string.
 */
enum class Role(override val value: String) : StringValueEnum {
    PrimaryUser("PRIMARY_USER"),
    SecondaryUser("SECONDARY_USER"),
    GuestUser("GUEST_USER"),
    Unknown("UNKNOWN"),
}
