/*
 * Serializable vehicle warning flags plus a derived check for whether anything needs attention.
 */
package com.daldazo.domain.models.vehiclehealth

import kotlinx.serialization.Serializable

@Serializable
data class VehicleHealthWarning(
    val inspectionDue: Boolean,
    val activeWarnings: List<String>,
    val oilServiceDue: Boolean? = null,
    val adBlueDue: Boolean? = null
) {
    /**
     * Null oil or AdBlue flags count as no warning; with all flags false, one listed warning still
     * gives true.
     */
    val hasWarnings: Boolean
        get() = inspectionDue || oilServiceDue == true || adBlueDue == true || activeWarnings.isNotEmpty()
}
