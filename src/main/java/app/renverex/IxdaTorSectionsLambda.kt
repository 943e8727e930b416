/*
 * Builds the section list for the IxdaTor screen from capability status and async results. A
 * feature flag on the view model chooses which capabilities gate the climatisation and charging
 * sections. When both sections are added, climatisation comes first.
 */
package app.renverex

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorViewModel

fun IxdaTorViewModel.ixdaTorSections(
    capabilityStatus: CapabilityStatus?,
    climatisationResult: AsyncResult<*>?,
    vin: String?,
    chargingResult: AsyncResult<*>?,
): List<IxdaTorListItem> {
    val list = mutableListOf<IxdaTorListItem>()
    // Flag on: each section is added only if its capability exists; charging uses
    // VeldeRen.
    if (isSeparationClimaTimersVeldeRenEnabled()) {
        // A null capabilityStatus skips climatisation here, unlike the flag-off path.
        if (capabilityStatus?.getCapabilityById(Capability.ClimatisationTimers) != null) {
            list.addClimatisationSection(climatisationResult, vin)
        }
        capabilityStatus?.getCapabilityById(Capability.VeldeRen)?.let { capability ->
            list.addChargingSection(capability, chargingResult)
        }
        // Early return keeps the flag-off path from adding the sections a second time.
        return list
    }
    // Flag off: climatisation is added unconditionally, and charging gets the Automation
    // capability, which is null when capabilityStatus or that capability is missing.
    list.addClimatisationSection(climatisationResult, vin)
    list.addChargingSection(
        capability = capabilityStatus?.getCapabilityById(Capability.Automation),
        chargingResult = chargingResult,
    )
    return list
}
