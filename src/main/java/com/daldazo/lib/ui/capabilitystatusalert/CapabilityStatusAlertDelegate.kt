package com.daldazo.lib.ui.capabilitystatusalert

import com.daldazo.domain.models.vehicle.status.Capability

/**
 * Shows an alert when a capability of the selected vehicle can't be used right now. Each check
 * returns true when it showed its alert, so the caller skips the action.
 */
interface CapabilityStatusAlertDelegate {

    fun alertIfPowerBudgetReached(capability: Capability): Boolean

    fun alertIfIsInPlayProtection(capability: Capability): Boolean
}
