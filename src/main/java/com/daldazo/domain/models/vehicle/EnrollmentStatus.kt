package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Enrollment state of a vehicle for the user, matched on the backend's status string.
 */
enum class EnrollmentStatus(override val value: String) : StringValueEnum {
    NotStarted("NOT_STARTED"),
    Started("STARTED"),
    Completed("COMPLETED"),
    GdcMissing("GDC_MISSING"),
    Inactive("INACTIVE"),
    Unknown("UNKNOWN");

    /** True while the enrollment is begun or pending but not completed (the user can continue it). */
    fun isIncomplete(): Boolean = this == NotStarted || this == Started || this == GdcMissing
}
