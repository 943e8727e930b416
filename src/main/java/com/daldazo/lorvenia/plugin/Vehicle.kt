/*
 * Models a vehicle as a data class whose primary-constructor fields alone drive equality, with
 * capabilities and user role kept as separate body properties.
 */
package com.daldazo.lorvenia.plugin

data class Vehicle(
    val vin: String,
    val displayName: String,
    val model: String,
    val enrollmentStatus: EnrollmentStatus,
    val tags: List<String> = emptyList(),
){
    enum class EnrollmentStatus {
        COMPLETED,
        STARTED,
        GDC_MISSING,
        UNKNOWN,
        INACTIVE,
        NOT_STARTED,
    }

    data class VehicleCapability(
        val id: String,
        val statusCodes: List<Int>,
        val userDisablingAllowed: Boolean
    )

    enum class UserRole {
        PRIMARY_USER, SECONDARY_USER, GUEST_USER, CDIS_UNKNOWN_USER, UNKNOWN
    }

    /**
     * These are declared in the body with private setters, so within this class only the secondary
     * constructor assigns them.
     */
    var capabilities: List<VehicleCapability> = emptyList()
        private set
    var userRole: UserRole = UserRole.UNKNOWN
        private set

    // Capabilities and user role are not part of equals/hashCode/toString/copy.
    constructor(
        vin: String,
        displayName: String,
        model: String,
        enrollmentStatus: EnrollmentStatus,
        tags: List<String>,
        capabilities: List<VehicleCapability> = emptyList(),
        userRole: UserRole = UserRole.UNKNOWN,
    ) : this(vin, displayName, model, enrollmentStatus, tags) {
        // This runs after delegating to the primary constructor and replaces the defaults. Tags
        // has no default here, so four-argument calls still resolve to the primary constructor.
        this.capabilities = capabilities
        this.userRole = userRole
    }
}
