package com.daldazo.domain.missinglicense

/**
 * Sealed, so a when over these three objects needs no else branch.
 */
sealed interface LicenseDisabledReason {

    /**
     * Indicator that should be used when the license is missing.
     */
    data object LicenseMissingReason : LicenseDisabledReason

    /**
     * Indicator that should be used when the license is inactive.
     */
    data object LicenseInactiveReason : LicenseDisabledReason

    /**
     * Indicator that should be used when the license expired.
     */
    data object LicenseExpiredReason : LicenseDisabledReason
}
