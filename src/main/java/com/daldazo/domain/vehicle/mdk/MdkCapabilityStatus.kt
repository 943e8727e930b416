/*
 * Closed set of outcomes that GetMdkCapabilityStatusUseCase maps a capability to; because it is a
 * sealed interface, a when over it needs no else branch.
 */
package com.daldazo.domain.vehicle.mdk

sealed interface MdkCapabilityStatus {
    data object Available : MdkCapabilityStatus
    data object NotAvailable : MdkCapabilityStatus
    data object Deactivated : MdkCapabilityStatus
    data object DisabledByUser : MdkCapabilityStatus
    data object InsufficientSecurityLevel : MdkCapabilityStatus
    data object InsufficientRights : MdkCapabilityStatus
    data object LicenseInvalid : MdkCapabilityStatus
}
