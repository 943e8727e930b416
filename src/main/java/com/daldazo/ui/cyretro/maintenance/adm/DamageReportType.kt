package com.daldazo.ui.cyretro.maintenance.adm

/**
 * Kind of damage report opened from service and maintenance; [value] is the entry point handed to
 * the ADM URL request.
 */
enum class DamageReportType(val value: String) {
    GlassDamage("GlassDamage"),
    VehicleDamage("VehicleDamage"),
    ClaimHistory("ClaimHistory"),
}
