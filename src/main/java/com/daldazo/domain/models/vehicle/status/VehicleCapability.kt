/*
 * Holds one vehicle capability's state, made serializable by kotlinx.serialization, and answers
 * questions about it from its status list. Each predicate checks whether one or more
 * CapabilityServiceStatus values are in that list. isServiceDisabled and isAvailable combine
 * several of these checks into broader answers.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class VehicleCapability(val id: Capability,
                             val status: List<CapabilityServiceStatus>,
                             val userDisablingAllowed: Boolean,
                             val idValue: String = id.value) {

    /**
     * Every check uses List.contains, so order and duplicates in status don't matter, and an empty
     * list makes each single-status check false.
     */
    fun isServiceMissing() = status.contains(CapabilityServiceStatus.MissingService)
    fun isOperationMissing() = status.contains(CapabilityServiceStatus.MissingOperation)
    fun isLocationDataDisabled() = status.contains(CapabilityServiceStatus.LocationDataDisabled)
    fun isDeactivated() = status.contains(CapabilityServiceStatus.Deactivated)
    /**
     * True if any of the three license statuses is present.
     */
    fun isLicenseInvalid() =
        status.contains(CapabilityServiceStatus.LicenseInactive) ||
            status.contains(CapabilityServiceStatus.LicenseExpired) ||
            status.contains(CapabilityServiceStatus.MissingLicense)

    fun isDisabledByUserDeprecated() = status.contains(CapabilityServiceStatus.DisabledByUserDeprecated)
    fun isDisabledFromVehicle() = status.contains(CapabilityServiceStatus.DisabledFromVehicle)
    fun isInitiallyDisabled() = status.contains(CapabilityServiceStatus.InitiallyDisabled)
    /**
     * Combines the four disabled statuses, including DisabledByUser through isDisabled.
     */
    fun isServiceDisabled() = isInitiallyDisabled() || isDisabledByUserDeprecated() || isDisabledFromVehicle() || isDisabled()
    fun isUserNotVerified() = status.contains(CapabilityServiceStatus.UserNotVerified)
    fun isDisabled() = status.contains(CapabilityServiceStatus.DisabledByUser)
    fun isStatusUnsupported() = status.contains(CapabilityServiceStatus.StatusUnsupported)
    fun isOneConnectedInfotainmentAtAndroid() = status.contains(CapabilityServiceStatus.OneConnectedInfotainmentAtAndroid)
    fun isInPlayProtection() = status.contains(CapabilityServiceStatus.PlayProtection)
    fun isLimitedFeature() = status.contains(CapabilityServiceStatus.LimitedFeature)
    fun isMissingConsent() = status.contains(CapabilityServiceStatus.ConsentMissing)
    fun isDataSavingMode() = status.contains(CapabilityServiceStatus.DataSavingMode)
    fun isOffline() = status.contains(CapabilityServiceStatus.OfflineMode)
    fun isPowerBudgetReached() = status.contains(CapabilityServiceStatus.PowerBudgetReached)

    fun hasInsufficientUserRole() = status.contains(CapabilityServiceStatus.InsufficientUserRole)
    fun hasInsufficientSecurityLevel() = status.contains(CapabilityServiceStatus.InsufficientSecurityLevel)
    fun hasInsufficientRights() = status.contains(CapabilityServiceStatus.InsufficientRights)
    /**
     * Checks only DisabledByUser, MissingService and InsufficientRights, so an empty list or one
     * holding only OfflineMode still returns true.
     */
    fun isAvailable() = !isDisabled() && !isServiceMissing() && !hasInsufficientRights()
}
