/*
 * Models the location states as singletons of a sealed class, each holding the capability service
 * statuses that map to it. The state use case matches a capability's statuses against these sets
 * through ALL, which is built by reflection over the sealed subclasses.
 */
package com.daldazo.domain.vehicle.location

import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus

public sealed class VehicleLocationState(public val statuses: Set<CapabilityServiceStatus>) {

    public fun isAvailable(): Boolean = this == Available

    public fun isDisabled(status: CapabilityServiceStatus): Boolean {
        // Available never counts as a disabled match.
        if (this == Available) return false

        return statuses.contains(status)
    }

    // Values
    public data object Available : VehicleLocationState(setOf())
    public data object Disabled : VehicleLocationState(setOf(CapabilityServiceStatus.DisabledByUser))
    public data object DisabledFromVehicle : VehicleLocationState(
        setOf(CapabilityServiceStatus.DisabledFromVehicle))

    public data object InsufficientRights : VehicleLocationState(
        setOf(CapabilityServiceStatus.InsufficientRights)
    )

    public data object LicenseInvalid : VehicleLocationState(
        setOf(
            CapabilityServiceStatus.LicenseInactive,
            CapabilityServiceStatus.LicenseExpired,
            CapabilityServiceStatus.MissingLicense
        )
    )

    public data object LimitedFeature : VehicleLocationState(
        setOf(CapabilityServiceStatus.LimitedFeature)
    )

    public data object LocationDataDisabled : VehicleLocationState(
        setOf(CapabilityServiceStatus.LocationDataDisabled)
    )

    /**
     * Its set is empty, so it never matches a status and is only returned directly by the state
     * lookup.
     */
    public data object NotAvailable : VehicleLocationState(setOf())
    public data object Offline : VehicleLocationState(setOf(CapabilityServiceStatus.OfflineMode))
    public data object ServiceMissing : VehicleLocationState(setOf(CapabilityServiceStatus.MissingService))

    /**
     * ALL needs Kotlin reflection at runtime. objectInstance is null for any subclass that is not
     * an object, and mapNotNull drops those.
     */
    public companion object {

        // All object subclasses, collected through reflection
        public val ALL: Set<VehicleLocationState> = VehicleLocationState::class.sealedSubclasses
            .mapNotNull { it.objectInstance }
            .toSet()
    }
}
