package com.daldazo.domain.models.vehicle.status

/**
 * Status of a vehicle capability as the backend sends it: [value] is the numeric status code,
 * [nameInVdbs] the status name used in the raw status lists of a capability (null when the status
 * has no such name).
 */
enum class CapabilityServiceStatus(val value: Int, val nameInVdbs: String?) {
    Deactivated(1001, "Deactivated"),
    InitiallyDisabled(1002, "InitiallyDisabled"),
    DisabledByUser(1003, "DisabledByUser"),
    MissingOperation(1006, "MissingOperation"),
    MissingService(1007, "MissingService"),
    PowerBudgetReached(1009, "PowerBudgetReached"),
    DeepSleep(1010, "DeepSleep"),
    LicenseInactive(1017, "LicenseInactive"),
    LicenseExpired(1018, "LicenseExpired"),
    MissingLicense(1019, "MissingLicense"),
    DisabledFromVehicle(1020, null),
    UserNotVerified(1021, "UserNotVerified"),
    TermsAndConditionsNotAccepted(1022, "TAndCNotAccepted"),
    InsufficientRights(1023, "InsufficientRights"),
    ConsentMissing(1024, "ConsentMissing"),
    StatusUnsupported(1026, "Unsupported"),
    LocationDataDisabled(1027, "LocationDataDisabled"),
    InsufficientUserRole(1029, "InsufficientUserRole"),
    InsufficientSecurityLevel(1030, "InsufficientSecurityLevel"),
    DisabledByUserDeprecated(1031, null),
    DeactivatedInUserPortal(1032, null),
    OfflineMode(1033, null),
    LimitedFeature(1034, null),
    DataSavingMode(1035, null),
    PlayProtection(1036, null),
    OneConnectedInfotainmentAtAndroid(1037, null),
    NoAccess(1038, null),
    // The digital key plugin reads 3003 of its capability as the user's identification still required.
    IdentificationRequired(3003, null),
    Unknown(-1, "Unknown"),
}
