package com.daldazo.ui.profile.talvalin

/**
 * Kind of damage report row on the roadside assistance screen.
 */
enum class DamageReportType {
    GlassDamage,
    VehicleDamage,
    ClaimHistory,
}
